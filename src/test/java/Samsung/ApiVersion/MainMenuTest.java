/*
 * Checks the main menu: the splash screen reached from it, how far the highlight moves, and the
 * Info and Terms screens with their Ok command.
 */
package Samsung.ApiVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MainMenuTest extends PhoneTest {

    @Test
    public void startShowsTheSplashThenTheMainMenuWithStartHighlighted() throws Exception {
        SidCanvasList menu = menu();
        command("Prev");
        // Prev on the menu goes back to the splash, and fire leaves it again for the same menu.
        assertTrue(current() instanceof SplashScreen);
        key(Canvas.FIRE);
        assertSame(menu, current());
        key(Canvas.UP);
        key(Canvas.UP);
        // Up at the top stays on row 0, whose band at the top of the screen is painted in the
        // selection colour.
        assertEquals(0, menu.getSelectedIndex());
        assertEquals(Constants.SELECTEDBACKGROUNDCOLOR, screen().getRGB(100, 2) & 0xffffff);
        key(Canvas.DOWN);
        assertEquals(1, menu.getSelectedIndex());
        // Four presses down from row 1 would pass the end of the menu, so they stop on its last
        // item.
        for (int i = 0; i < 4; i++) {
            key(Canvas.DOWN);
        }
        assertEquals("Exit", menu.getListItem(menu.getSelectedIndex()));
        key(Canvas.UP);
        assertEquals("Terms", menu.getListItem(menu.getSelectedIndex()));
    }

    @Test
    public void infoShowsTheVersionKeepsItThroughAPauseAndOkReturnsToTheMenu() throws Exception {
        TextCanvas info = (TextCanvas) open(1);
        assertTrue(info.textDetail[0].startsWith("This application (Version 1.0)"));
        // Pausing and restarting the MIDlet must keep the same Info screen current.
        MIDletBridge.getMIDletAccess().pauseApp();
        MIDletBridge.getMIDletAccess().startApp();
        assertSame(info, current());
        command("Ok");
        assertSame(menu(), current());
    }

    @Test
    public void termsShowsTheTermsAndOkReturnsToTheMenu() throws Exception {
        TextCanvas terms = (TextCanvas) open(2);
        assertTrue(terms.textDetail[0].startsWith("This is a proprietary mobile application"));
        command("Ok");
        assertSame(menu(), current());
    }
}
