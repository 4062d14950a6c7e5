/*
 * Declares a package-private class with no fields, methods or constructors.
 */
package Samsung.ApiVersion;

class QuestionLst {
}
