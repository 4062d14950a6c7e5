/*
 * Drives the fact reader from the main menu's first item and compares it with the bundled text
 * resource. factsInTheFile gives the expected facts, shown reads the reader's current one and lit
 * inspects painted pixels. The tests cover paging and its commands, the drawn counter and title,
 * scrolling to a long fact's end, and wrapping of an overlong word.
 */
package Samsung.ApiVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.util.Scanner;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class FactsTest extends PhoneTest {

    static String[] factsInTheFile() {
        // The \A delimiter matches only at the start of input, so next() returns the whole
        // resource as one token.
        String text = new Scanner(FactsTest.class.getResourceAsStream("/content/Rahul Gandhi.txt"), "UTF-8")
                .useDelimiter("\\A").next();
        // Each fact ends with a backtick and anything after the last one is dropped, so "a`b`x"
        // becomes "a`b" and then ["a", "b"].
        return text.substring(0, text.lastIndexOf('`')).split("`");
    }

    static String shown(TextCanvas2 reader) {
        return reader.facts.elementAt(reader.index).toString().trim();
    }

    /** Whether any pixel of rows from to (not included) is not black. */
    static boolean lit(BufferedImage screen, int from, int to) {
        for (int y = from; y < to; y++) {
            for (int x = 0; x < screen.getWidth(); x++) {
                // Masking off the alpha byte lets only the colour decide whether a pixel counts as
                // lit.
                if ((screen.getRGB(x, y) & 0xffffff) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void startListsTheCategoryAndTheReaderPagesThroughItsFacts() throws Exception {
        String[] facts = factsInTheFile();
        SidCanvasList menu = menu();
        SidTopicLST categories = (SidTopicLST) open(0);
        assertEquals("Rahul Gandhi", categories.getListItem(categories.getSelectedIndex()));
        command("Next");
        TextCanvas2 reader = (TextCanvas2) current();
        assertEquals("Rahul Gandhi", reader.getTitle());
        // Max is the reader's last valid index, one less than the number of facts.
        assertEquals(facts.length, reader.Max + 1);
        assertEquals(facts[0], shown(reader));
        // The first fact offers no way back, and the last, checked below, no way forward.
        assertNull(find("Prev."));
        command("Next");
        assertEquals(facts[1], shown(reader));
        key(Canvas.RIGHT);
        assertEquals(facts[2], shown(reader));
        key(Canvas.LEFT);
        assertEquals(facts[1], shown(reader));
        command("Prev.");
        assertEquals(facts[0], shown(reader));
        // Starting from index 0, this is one press more than needed, so the reader must hold at
        // the last fact.
        for (int i = 0; i < facts.length; i++) {
            key(Canvas.RIGHT);
        }
        assertEquals(facts[facts.length - 1], shown(reader));
        assertNull(find("Next"));
        assertNotNull(find("Prev."));
        // Quit returns the same category list object, and Main, from a new reader, returns the
        // menu.
        command("Quit");
        assertSame(categories, current());
        command("Next");
        command("Main");
        assertSame(menu, current());
        open(0);
        command("Prev");
        assertSame(menu, current());
    }

    @Test
    public void aFactShowsItsCounterAndTitleBelowTheBarAndScrollsToItsLastLine() throws Exception {
        open(0);
        command("Next");
        TextCanvas2 reader = (TextCanvas2) current();
        BufferedImage screen = screen();
        // Rows 0 to 29 hold the bar with the counter, and the title is expected directly beneath
        // it, from row 30.
        assertTrue("the counter shows on the bar", lit(screen, 0, 30));

        int titleHeight = reader.titleFont.getHeight();
        // Renders the expected title offscreen: the first fact's text before its first #, white on
        // black, centred in the reader's title font.
        Image title = Image.createImage(screen.getWidth(), titleHeight);
        Graphics g = title.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, screen.getWidth(), titleHeight);
        g.setColor(0xffffff);
        g.setFont(reader.titleFont);
        g.drawString(factsInTheFile()[0].split("#")[0], screen.getWidth() / 2, 0, Graphics.TOP | Graphics.HCENTER);
        int[] expected = new int[screen.getWidth() * titleHeight];
        title.getRGB(expected, 0, screen.getWidth(), 0, 0, screen.getWidth(), titleHeight);
        for (int y = 0; y < titleHeight; y++) {
            for (int x = 0; x < screen.getWidth(); x++) {
                // Every pixel of the title band must match.
                assertEquals("title pixel " + x + "," + y, expected[y * screen.getWidth() + x] & 0xffffff,
                        screen.getRGB(x, 30 + y) & 0xffffff);
            }
        }

        key(Canvas.RIGHT);
        key(Canvas.RIGHT);
        // The third fact does not fit on one screen.
        assertTrue(reader.stringLeft);
        // Scrolls until nothing is left, giving up after 100 presses so the test cannot hang.
        for (int i = 0; i < 100 && reader.stringLeft; i++) {
            key(Canvas.DOWN);
        }
        screen = screen();
        // A black bottom row means the last line is not cut off at the screen's edge.
        assertFalse("the last line shows whole", lit(screen, screen.getHeight() - 1, screen.getHeight()));
    }

    @Test
    public void aWordWiderThanALineIsSplitAcrossLinesInTheReaderAndInTheTextScreens() throws Exception {
        String text = "See www.rahulgandhi.in/facts-and-figures-about-rahul-gandhi for more";
        Vector facts = new Vector();
        facts.addElement("Links#" + text);
        // A reader built directly over a one-fact vector, with its title before the #, is painted
        // offscreen without being shown.
        TextCanvas2 reader = new TextCanvas2((VQuotation) MIDletBridge.getCurrentMIDlet(), facts, 0, "Rahul Gandhi");
        reader.paint(Image.createImage(reader.getWidth(), reader.getHeight()).getGraphics());
        assertFalse("the reader's text ends on the screen", reader.stringLeft);
        // The plain text screen gets the same text, with no MIDlet, and must also fit it.
        TextCanvas screen = new TextCanvas(null, new String[] {text});
        screen.paint(Image.createImage(screen.getWidth(), screen.getHeight()).getGraphics());
        assertFalse("the text screen's text ends on the screen", screen.stringLeft);
    }
}
