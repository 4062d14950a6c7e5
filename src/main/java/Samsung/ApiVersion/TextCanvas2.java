/*
 * Pages through a Vector of tips one at a time, each stored as a title and a body separated by
 * '#'. paint splits the current entry and wraps the title in a large bold font and the body in a
 * medium font with drawText, centred under a 30-pixel header that shows the tip counter.
 * LEFT/RIGHT keys and the Next/Prev commands move index and reset the scroll, UP/DOWN scroll by
 * whole lines, and Quit and Main hand control to the midlet's LST_PACK_INIT and LST_MAINMENU
 * methods. Next and Prev are added or removed on each paint according to index.
 */
package Samsung.ApiVersion;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class TextCanvas2 extends Canvas implements CommandListener {

    boolean firstTime = true;
    boolean stringLeft = false;
    boolean lastStringLeft;
    boolean startStringLeft;
    Font font;
    int flag = 0;
    int randomNumber;
    int height;
    int curX;
    int curY;
    int curLineWidth;
    int width;
    int startString;
    int lastString;
    int lineHeight;
    int subtractX;
    int subtractY;
    String[] textDetail;
    VQuotation midlet;
    /**
     * Static fields that initCommands replaces on every construction.
     */
    public static Command CMD_NEXT, CMD_Back, CMD_BACK_LAST_SCreen, CMD_Menu;
    Display display;
    String selectedSubString;
    String selectedSublist;
    int index = 0;
    /**
     * Index of the last fact, facts.size() - 1; paint reads elementAt(index), so facts must not be
     * empty.
     */
    int Max = 0;
    Vector facts = new Vector();
    Font titleFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
    Font bodyFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    Image Indexer = null;

    public TextCanvas2(VQuotation midlet, Vector facts, int selectedIndex, String title) {
        System.out.println("in textcanvas2");
        setTitle(title);
        this.midlet = midlet;
        this.facts = facts;
        index = selectedIndex;
        Max = facts.size() - 1;
        initCommands();
        addCommand(CMD_NEXT);
        addCommand(CMD_BACK_LAST_SCreen);
        addCommand(CMD_Menu);

        setCommandListener(this);

    }

    protected void paint(Graphics g) {
        System.out.println("in paint");
        g.setFont(titleFont);
        // Shows a one-based position: index 2 of five facts gives "Tips 3/5".
        String counter = "Tips " + (index + 1) + "/" + (Max + 1);

        g.setColor(0x0);
        String fact = facts.elementAt(index).toString();
        System.out.println("SEE");
        System.out.println("P " + fact);
        int separator;
        // title and body are separated by '#'
        for (separator = 0; separator < fact.length() && fact.charAt(separator) != '#'; separator++) {
        }
        // separator is the position of the first '#', or the string length if there is none, which
        // leaves the body empty; "Sleep#Rest well" gives title "Sleep" and body "Rest well".
        String title = fact.substring(0, separator);
        String body = separator < fact.length() ? fact.substring(separator + 1) : "";
        System.out.println("str1 " + title);
        System.out.println("str2 " + body);
        // Commands follow the position on every paint: with five facts, index 0 shows only Next
        // and index 4 only Prev.
        if (index > 0) {
            addCommand(CMD_Back);
        }
        if (index == 0) {
            removeCommand(CMD_Back);
        }
        if (index >= Max) {
            removeCommand(CMD_NEXT);
        }
        if (index < Max) {
            addCommand(CMD_NEXT);
        }
        if (firstTime) {
            System.out.println("First Time");
            // font is read after setFont(titleFont), so drawText measures both title and body with
            // the title font, and lineHeight comes from it too.
            font = g.getFont();
            firstTime = false;
            stringLeft = false;
            lastStringLeft = false;
            lineHeight = font.getHeight();
            width = getWidth() - 6;
            // Leaves room for the 30-pixel header plus one pixel per fitting line: a 320-pixel
            // canvas with 20-pixel lines gives 320 - 30 - 16 = 274.
            height = getHeight() - 30 - (getHeight() / lineHeight);
            curX = 0;
            curY = 0;
            subtractX = 0;
            subtractY = 0;
            lastString = 0;
        } //if
        curX = 0 - subtractX;
        curY = 0 - subtractY;
        startStringLeft = true;
        g.setColor(0x0);
        g.fillRect(-10, -10, getWidth() + 20, getHeight() + 20);
        g.setColor(0xffffff);
        System.out.println("Writing.........");
        // The 10-pixel translate combines with the 20 added in drawText, so an unscrolled first
        // line lands at y = 30, just under the header.
        g.translate(0, 10);
        g.setFont(titleFont);
        drawText(g, title, 0);
        g.setFont(bodyFont);
        // The body continues from the curY the title left behind; an empty body has zero width, so
        // drawText draws nothing.
        drawText(g, body, 0);
        // Undoing the translate keeps the header at the true top, and drawing it after the text
        // hides lines scrolled up behind it.
        g.translate(0, -10);
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), 30);

        g.setColor(0xffffff);
        g.setFont(titleFont);

        g.drawString(counter, 0, 3, 0);
    } //paint
    /**
     * register handler for UP, DOWN, LEFT and RIGHT cursor events
     *
     * @param keyCode
     */

    protected void keyPressed(int keyCode) {
        int k = getGameAction(keyCode);
        // DOWN moves only when the last paint ran out of room and UP only while scrolled, so
        // subtractY stays a non-negative multiple of lineHeight.
        if (k == Canvas.DOWN) {

            if (stringLeft) {
                subtractY += lineHeight;
            } //if
            repaint();


        } else if (k == Canvas.UP) {
            if (subtractY != 0) {
                subtractY -= lineHeight;
            }

            repaint();

        } else if (k == Canvas.FIRE) {
        } else if (k == Canvas.LEFT) {

            // LEFT and RIGHT change tip only within 0..Max and reset scrolling so the new tip
            // starts at its top.
            if (index > 0) {
                System.out.println("left index" + index);
                subtractY = 0;
                index--;
                repaint();
            }
        } else if (k == Canvas.RIGHT) {
            if (index < Max) {
                System.out.println("right index" + index);
                subtractY = 0;
                index++;
                repaint();
            }
        }


    } //keyPressed

    /**
     * register handler for UP and DOWN cursor event during repeat times
     *
     * @param keyCode
     */
    protected void keyRepeated(int keyCode) {
        // Held keys scroll as in keyPressed but never change tip.
        int k = getGameAction(keyCode);

        if (k == Canvas.DOWN) {

            if (stringLeft) {
                subtractY += lineHeight;
            } //if

        } //if
        else if (k == Canvas.UP && (subtractY != 0)) {
            subtractY -= lineHeight;
        } //if

        repaint();
    } // keyRepeated

    /**
     * Each outer pass builds one line from currentChar, draws it centred and advances curY by
     * lineHeight; it returns when the string is used up or the next line would reach height,
     * setting stringLeft in that case so DOWN can scroll.
     */
    private void drawText(Graphics g, String str, int stringIndex) {
        int totalLengthDrawn = 0;
        int countCharWidth = 0;
        int substrStart = 0, substrEnd = 0;
        int currentChar = 0;
        char[] charArray = str.toCharArray();
        int showStringLength = str.length();
        int totalStringWidth = font.charsWidth(charArray, 0, showStringLength);
        boolean endOfStr = false;
        boolean widthOfWord = false;
        boolean drawTextExecuted = false;
        lastStringLeft = false;
        int widthSpaces;
        int currentSpaceChar;


        while (totalLengthDrawn < totalStringWidth) {
            if (curY < height) {
                stringLeft = false;               // yet to print
                endOfStr = false;
                widthOfWord = false;
                countCharWidth = 0;

                curLineWidth = width;


                while (countCharWidth < curLineWidth && currentChar < showStringLength) {

                    // At a space, the width of the following word is looked ahead, testing for the
                    // end of the string first so the lookahead stops at the last character. If the
                    // line so far plus that word exceeds the width and the line is not empty, the
                    // line breaks before the space.
                    if (charArray[currentChar] == ' ') {
                        widthSpaces = countCharWidth;
                        currentSpaceChar = currentChar;

                        while (true) {
                            if (currentSpaceChar >= showStringLength - 1) {
                                endOfStr = true;
                                System.out.println("end of text");
                                break;
                            }
                            widthSpaces += font.charWidth(charArray[currentSpaceChar]);
                            currentSpaceChar++;
                            if (charArray[currentSpaceChar] == ' ') {
                                break;
                            }
                        }

                        if (widthSpaces > curLineWidth && countCharWidth > 0) {
                            widthOfWord = true;
                            break;
                        }

                    } // if (charArray[currentChar] == ' ')
                    countCharWidth += font.charWidth(charArray[currentChar]);
                    currentChar++;

                    substrEnd = currentChar;
                    // A newline is kept in the drawn text but ends the line right after it.
                    if (charArray[currentChar - 1] == '\n') {
                        break;
                    }

                } // while (countCharWidth < curLineWidth && currentChar < showStringLength)
                System.out.println("Continuing... ");
                // HCENTER anchors each line at half the canvas width, centring it; curX stays 0
                // because subtractX is only ever set to zero.
                g.drawString(str.substring(substrStart, substrEnd), curX + getWidth() / 2, curY + 20, Graphics.TOP | Graphics.HCENTER);

                if (curY == 0) {
                    startString = stringIndex;
                }
                drawTextExecuted = true;
                lastString = stringIndex;
                curY = curY + lineHeight;
                curX = 0;

                // When the title fills the screen, stringLeft stays true: the body call then
                // starts at or below height and takes the else branch, or draws nothing if empty.
                if (curY >= height) {
                    stringLeft = true;
                    if (drawTextExecuted) {
                        lastStringLeft = true;
                    }//if
                    return;


                } else {
                    stringLeft = false;
                }

                if (currentChar >= showStringLength) {
                    return;
                }

                substrStart = substrEnd;

                totalLengthDrawn += countCharWidth;




            } else {
                stringLeft = true;
                if (drawTextExecuted) {
                    lastStringLeft = true;
                }
                break;
            }
        }//while

    }//drawText

    public void commandAction(Command c, Displayable arg1) {
        // Next and Prev move by one tip only inside 0..Max and reset the scroll, as the arrow keys
        // do.
        if (c == this.CMD_NEXT) {
            if (index < Max) {
                subtractY = 0;
                index++;
                repaint();
            }
        }
        if (c == this.CMD_Back) {
            if (index > 0) {
                subtractY = 0;
                index--;
                flag = 1;
                repaint();
            }
        }
        // Quit and Main leave this canvas through the midlet, which decides what is shown next.
        if (c == this.CMD_BACK_LAST_SCreen) {
            midlet.LST_PACK_INIT();
        }

        if (c == this.CMD_Menu) {
            midlet.LST_MAINMENU();
        }
    }

    private void initCommands() {
        // Next has type BACK with priority 1, the highest priority of the four; Prev, Quit and
        // Main follow at 20, 30 and 40.
        CMD_NEXT = new Command("Next", Command.BACK, 1);
        CMD_Menu = new Command("Main", Command.EXIT, 40);
        CMD_BACK_LAST_SCreen = new Command("Quit", Command.EXIT, 30);
        CMD_Back = new Command("Prev.", Command.BACK, 20);
    }
}//TextCanvas2class
