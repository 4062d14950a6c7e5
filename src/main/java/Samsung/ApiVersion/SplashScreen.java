/*
 * Shows a welcome image centred on a black canvas and switches the display to the Displayable
 * passed in as next when the user chooses Ok or presses the fire key. Other arrow keys only print
 * their name to standard output.
 */
package Samsung.ApiVersion;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas implements CommandListener {

    private Display display;
    private Displayable next;
    private Timer timer;
    private Image mImage;
    Command CMD_SPLASH_OK;
    Displayable lst_main1;
    VQuotation midlet;

    /**
     * next is kept in lst_main1, the screen that both the Ok command and the fire key switch to
     * through the given display.
     */
    public SplashScreen(Display display, Displayable next, VQuotation midlet) {
        this.midlet = midlet;
        this.display = display;
        lst_main1 = next;
        CMD_SPLASH_OK = new Command("Ok", Command.OK, 0);
        addCommand(CMD_SPLASH_OK);
        setCommandListener(this);
        try {
            // If the image cannot be loaded, the stack trace is printed and mImage stays null.
            mImage = Image.createImage("/welcomepage.png");

        } catch (IOException ex) {
            ex.printStackTrace();
        } // catch
    }

    /**
     *"Override paint(Graphics)method"
     */
    protected void paint(Graphics g) {
        int width = getWidth();
        int height = getHeight();
        g.setColor(0);

        g.fillRect(0, 0, width, height);

        // Half the canvas size minus half the image size centres it: a 240x320 canvas and a
        // 200x100 image put the top-left corner at (20, 110).
        g.drawImage(mImage, width / 2 - mImage.getWidth() / 2,
                height / 2 - mImage.getHeight() / 2, 0);
        repaint();
    } // paint

    /**
     * "Override commandAction(Command, Displayable)method"
     */
    public void commandAction(Command c, Displayable arg1) {
        if (c == CMD_SPLASH_OK) {
            System.out.println("OK");
            display.setCurrent(lst_main1);
        }
    }

    protected void keyPressed(int key) {
        int gameAction = getGameAction(key);
        // Fire is tested apart from the direction chain, so it switches screens while UP, DOWN,
        // LEFT and RIGHT only log.
        if (gameAction == Canvas.FIRE) {
            display.setCurrent(lst_main1);
        }
        if (gameAction == Canvas.DOWN) {
            System.out.println(" DOWN");
        } else if (gameAction == Canvas.UP) {
            System.out.println(" UP ");
        } else if (gameAction == Canvas.RIGHT) {
            System.out.println("RIGHT ");
        } else if (gameAction == Canvas.LEFT) {
            System.out.println(" LEFT ");
        }
    }
} // SplashScreen
