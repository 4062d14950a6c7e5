/*
 * Reuses the canvas list unchanged and passes every constructor argument through to it.
 */
package Samsung.ApiVersion;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class SidTopicLST extends SidCanvasList {

    public SidTopicLST(MIDlet midlet, String title, String[] items, Image[] images) {
        super(midlet, title, items, images);
    }
}
