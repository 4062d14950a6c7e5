/*
 * Stand-in for the Vserv ad SDK's VservManager, which can't be had here.
 * It shows no ad: showAtStart() brings the app up, showAtEnd() ends it.
 */
package Samsung.ApiVersion;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

    public static boolean startMainApp = false;
    private MIDlet midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtStart() {
        VQuotation app = (VQuotation) midlet;
        app.constructorMainApp();
        startMainApp = true;
        app.startApp();
    }

    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
