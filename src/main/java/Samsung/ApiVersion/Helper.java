/*
 * Reads a resource under /content/ one byte at a time, casting each byte to a char, and splits the
 * text into elements appended to the caller's Vector.
 */
package Samsung.ApiVersion;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class Helper {

    public void builder(String name, Vector v) {
        System.out.println("Entered in Helper" + name);
        InputStream is = this.getClass().getResourceAsStream("/content/" + name);
        int ch;
        StringBuffer sb1 = new StringBuffer();
        try {
            while ((ch = is.read()) != -1) {
                sb1.append((char) ch);
                System.out.println("aaaaaaaaaaa");
                // A backtick closes an element and is replaced by a space before storing, so text
                // after the final backtick is never added.
                if (ch == '`') {
                    sb1.setCharAt(sb1.length() - 1, ' ');
                    System.out.println("Element ---" + sb1);
                    v.addElement(sb1.toString());
                    sb1.delete(0, sb1.length());
                    System.out.println("bbbbbbb");
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        System.out.println("exiting Helper...");
    }
}
