/*
 * Checks that the main menu's fourth item asks for confirmation first. No brings back the same
 * menu object, while Yes ends the application so the emulator no longer runs it.
 */
package Samsung.ApiVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest extends PhoneTest {

    @Test
    public void exitAsksFirstNoReturnsToTheMenuYesEndsTheApp() throws Exception {
        SidCanvasList menu = menu();
        assertEquals("Do you want to exit the application?", ((TextCanvas) open(3)).textDetail[0]);
        command("No");
        assertSame(menu, current());
        open(3);
        command("Yes");
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof VQuotation);
    }
}
