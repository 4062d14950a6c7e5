package Samsung.ApiVersion;

import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEMutableImage;
import org.microemu.device.ui.CommandUI;

/** Starts the MIDlet in MicroEmulator without a window, once a test class, and drives it as its keys do. */
public abstract class PhoneTest {

    @BeforeClass
    public static void startEmulator() {
        // Runs once per test class, so the MIDlet's state carries between tests; menu() and open()
        // bring it back to the main menu.
        Headless.main(new String[] {"--usesystemclassloader", "Samsung.ApiVersion.VQuotation"});
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /** The screen that is current once the MIDlet has handled every event so far, and those they caused. */
    static Displayable current() throws InterruptedException {
        // An event handled may queue others, so waiting three times lets such chains finish. A
        // timed-out await does not fail the test.
        for (int i = 0; i < 3; i++) {
            final CountDownLatch handled = new CountDownLatch(1);
            display().getDisplay().callSerially(new Runnable() {
                public void run() {
                    handled.countDown();
                }
            });
            handled.await(10, TimeUnit.SECONDS);
        }
        return display().getCurrent();
    }

    /** What the current screen shows, painted by the emulator's display in its own thread. */
    static BufferedImage screen() throws InterruptedException {
        final DisplayAccess display = display();
        final Canvas canvas = (Canvas) current();
        final Image image = Image.createImage(canvas.getWidth(), canvas.getHeight());
        display.getDisplay().callSerially(new Runnable() {
            public void run() {
                display.paint(image.getGraphics());
            }
        });
        // Waits until the paint runnable has run before the image is read.
        current();
        // The emulator's J2SE device backs mutable images with J2SEMutableImage, so the pixels can
        // be read as a BufferedImage.
        return (BufferedImage) ((J2SEMutableImage) image).getImage();
    }

    /** The command with this label on the current screen, or null. */
    static Command find(String label) throws InterruptedException {
        // Settles the screen first so the commands belong to the screen now current.
        current();
        Vector commands = display().getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            Command c = ((CommandUI) commands.elementAt(i)).getCommand();
            if (c.getLabel().equals(label)) {
                return c;
            }
        }
        return null;
    }

    /** Presses the soft key that holds the command with this label. */
    static void command(String label) throws InterruptedException {
        Command c = find(label);
        if (c == null) {
            fail("no command " + label + " on " + display().getCurrent());
        }
        // Delivers the command as a soft key press would, to the screen now current.
        display().commandAction(c, display().getCurrent());
    }

    static void key(int gameAction) throws InterruptedException {
        // Turns the game action into this canvas's key code, then waits for the key to be handled.
        display().keyPressed(((Canvas) current()).getKeyCode(gameAction));
        current();
    }

    /** The main menu, from the splash screen or the fact reader if one is current. */
    static SidCanvasList menu() throws InterruptedException {
        // The splash is checked before the reader because leaving the splash shows the menu.
        if (current() instanceof SplashScreen) {
            command("Ok");
        }
        if (current() instanceof TextCanvas2) {
            command("Main");
        }
        return (SidCanvasList) current();
    }

    /** Next on the main menu's item. */
    static Displayable open(int item) throws InterruptedException {
        menu();
        // Three UPs reach item 0 from any of the four items, since the selection stops at 0.
        for (int i = 0; i < 3; i++) {
            key(Canvas.UP);
        }
        for (int i = 0; i < item; i++) {
            key(Canvas.DOWN);
        }
        command("Next");
        return current();
    }
}
