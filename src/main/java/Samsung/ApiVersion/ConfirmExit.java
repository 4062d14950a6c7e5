package Samsung.ApiVersion;

import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Exit confirmation screen. It draws one centered image on the background color. Yes starts the ad
 * manager's end flow, and No returns to the displayable passed in as next.
 */
public class ConfirmExit extends Canvas implements CommandListener {

    int width;
    int index = 0;
    int height;
    Image exitImage;
    int selectionItem = (getHeight() / 2) + 20;
    Image website;
    Image footer;
    Command YES, NO;
    private Display display;
    Displayable lst_main1;
    VQuotation midlet;
    Image selectionImage = null;
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    /**
     * This is static so the guard in commandAction covers every instance. This class never clears
     * it, so Yes starts the end flow at most once.
     */
    static boolean isEndInstanceRunning;

    public ConfirmExit(Display display, Displayable next, VQuotation midlet) {
        this.midlet = midlet;
        setTitle("Confirmation");
        this.display = display;
        lst_main1 = next;
        YES = new Command("Yes", Command.OK, 0);
        NO = new Command("No", Command.EXIT, 0);
        addCommand(YES);
        addCommand(NO);
        setCommandListener(this);
        try {
            // Loading stops at the first image that throws, and the images after it stay null.
            exitImage = Image.createImage("/exit.png");
            footer = Image.createImage("/search1.png");//cursor
            website = Image.createImage("/website.png");//visit website

        } catch (Exception e) {
            System.out.println("Error from About Canvas");
        }
    }

    protected void paint(Graphics g) {
        width = getWidth();
        height = getHeight();
        g.setColor(Constants.BACKGROUNDCOLOR);
        g.fillRect(0, 0, width, height);
        // This centers the image. For example, a 100x50 image on a 240x320 screen is drawn at (70,
        // 135). Anchor 0 is read as TOP|LEFT.
        g.drawImage(exitImage, (width - exitImage.getWidth()) / 2, (height - exitImage.getHeight()) / 2, 0);
        repaint();
    }

    public void commandAction(Command c, Displayable arg1) {
        if (c == YES) {
            vservMidlet = midlet;
            // A repeated Yes returns here instead of building a second manager.
            if (isEndInstanceRunning) {
                return;
            } else {
                isEndInstanceRunning = true;
            }

            // A new table is built on each accepted Yes and handed with the midlet to
            // VservManager.
            configHashTable = new Hashtable();

            /********************
             * Section to Enter Publisher Specific Parameters
             ********************/
            configHashTable.put("staticAdOnlyOnFailure", "false");  //Set this flag to show static ad only on failure
            configHashTable.put("zoneId","YOUR_ZONE_ID"); //Enter Zone ID provided by V-Serv
            configHashTable.put("viewMandatory", "true");//set to true if ads should be shown mandatorily.
            configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");//Enter static Resource name to be loaded
            configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");//Enter screen resolutions in format WIDTHxHEIGHT.Provide multiple resolutions separated by '|'
            configHashTable.put("staticAdPosition", "0");//Set this value 0 or 1. 0 for Interstitial and 1 for Banner
            configHashTable.put("staticAdTemplate", "staticAd_end.txt"); //Name of the text file containing template of how resource is to be displayed.
            configHashTable.put("showAds", "true");//set if ads are supported in this section of code

            new VservManager(vservMidlet, configHashTable).showAtEnd();
            return;
        }

        // No returns through the midlet's d1 Display, not through the display field.
        if (c == NO) {
            /* Displays the  main page **/
            midlet.d1.setCurrent(lst_main1);
        }

    }

    protected void keyPressed(int key) {

        int gameAction = getGameAction(key);
        if (gameAction == Canvas.RIGHT) {
            System.out.println("RIGHT ");
        } else if (gameAction == Canvas.LEFT) {
            System.out.println(" LEFT ");
        }
    }
}
