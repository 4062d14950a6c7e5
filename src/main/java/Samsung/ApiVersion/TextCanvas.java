/*
 * Renders an array of text pieces as a word-wrapped, vertically scrollable page. paint walks
 * textDetail, treating an entry equal to "\n" as a step down one line and passing every other
 * entry to drawText, which breaks it into lines that fit the canvas width. Scrolling is held in
 * subtractY: the key handlers change it a line at a time and repaint, and drawText sets stringLeft
 * when text runs past the bottom, which is what lets DOWN scroll further. The Ok command switches
 * back to mas unless the canvas was built with a selectedSubString.
 */
package Samsung.ApiVersion;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

class TextCanvas extends Canvas implements CommandListener {

    boolean firstTime = true;
    boolean stringLeft = false;
    boolean lastStringLeft;
    boolean startStringLeft;
    Font font;
    int height;
    int curX;
    int curY;
    int curLineWidth;
    int width;
    int startString;
    int lastString;
    int lineHeight;
    /**
     * Scroll offsets in pixels; subtractY changes only in steps of lineHeight and paint subtracts
     * it from the starting y.
     */
    int subtractX;
    int subtractY;
    String[] textDetail;
    SidCanvasList mas;
    /**
     * Static, so each constructor that creates it replaces the instance shared by every
     * TextCanvas.
     */
    public static Command CMD_OK;
    Display display;
    String selectedSubString;
    String selectedSublist;

    /**
     * Adds no title, command or Display, so nothing in this class switches away from a canvas
     * built this way.
     */
    public TextCanvas(SidCanvasList mas, String[] textDetail) {
        this.mas = mas;

        this.textDetail = textDetail;

    }

    public TextCanvas(String[] textDetail, Display display, String selectedSubString) {
        this.textDetail = textDetail;
        this.display = display;
        this.selectedSubString = selectedSubString;

        setTitle(selectedSubString);
        CMD_OK = new Command("Ok", Command.OK, 0);
        addCommand(CMD_OK);

        setCommandListener(this);

    }

    public TextCanvas(SidCanvasList mas, String[] textDetail, Display display, String selectedSublist) {
        this.mas = mas;

        this.textDetail = textDetail;
        this.display = display;
        this.selectedSublist = selectedSublist;
        setTitle(selectedSublist);

        CMD_OK = new Command("Ok", Command.OK, 0);
        addCommand(CMD_OK);

        setCommandListener(this);

    }

    public TextCanvas(Display display, String[] textDetail, String selectedSublist) {
        this.textDetail = textDetail;
        this.display = display;
        setTitle(selectedSublist);
        CMD_OK = new Command("Ok", Command.OK, 0);
        addCommand(CMD_OK);

        setCommandListener(this);
    }

   /**
    *Create Command Listener for menu
    *
    */
   public void commandAction(Command c,Displayable d) {
       // Only a canvas built without a selectedSubString goes back to mas; one built with it stays
       // on screen when Ok is chosen.
       if(c==CMD_OK)
       {
           if(selectedSubString==null)
           display.setCurrent(mas);
       }

    }

    public void paint(Graphics g) {


        // Font metrics and the usable area are fixed on the first paint only, because the font
        // comes from the Graphics object; later paints reuse them.
        if (firstTime) {

            font = g.getFont();
            firstTime = false;
            stringLeft = false;
            lastStringLeft = false;

            lineHeight = font.getHeight();
            width = getWidth() - 6;
            // Subtracts one pixel for each line that fits: a 320-pixel canvas with 16-pixel lines
            // gives 320 - 20 = 300, and no line starting at or below y = 300 is drawn.
            height = getHeight() - (getHeight()/ lineHeight);
            curX = 0;
            curY = 0;
            subtractX = 0;
            subtractY = 0;
            lastString = 0;
        } //if

        // Starting above the top edge by the scroll offset pushes earlier lines off-screen: with
        // subtractY 32 and 16-pixel lines, the first line is drawn at y = -32 and the third at y =
        // 0.
        curX = 0 - subtractX;
        curY = 0 - subtractY;

        startStringLeft = true;



        g.setColor(Constants.BACKGROUNDCOLOR);
        // The fill overshoots every edge by 10 pixels so the whole visible area is cleared.
        g.fillRect(-10, -10, getWidth() + 20, getHeight() + 20);
        g.setColor(Constants.TEXTCOLOR);



        for (int i = 0; i < textDetail.length; i++) {

            if (textDetail[i].equals("\n")) {
                curY = curY + lineHeight;
            } else {


                drawText(g, textDetail[i], i);

                // drawText sets stringLeft once it reaches the bottom, so the remaining entries
                // are skipped and DOWN is allowed to scroll.
                if (stringLeft) {

                    return;

                } //if
            } //if
        } //for
    } //paint

 /**
  * register handler for UP cursor and Down cursor events
  *
  * @param keyCode
  */
    protected void keyPressed(int keyCode) {


        int k = getGameAction(keyCode);

        // DOWN scrolls one line only if the last paint ran out of room, and UP only while
        // scrolled, so subtractY never drops below zero.
        if (k == Canvas.DOWN) {
            if (stringLeft) {
                subtractY += lineHeight;
            } //if
           
        }
        else if (k == Canvas.UP && (subtractY != 0)) {
                subtractY -= lineHeight;
            } //if

       
        repaint();
    } //keyPressed

/**
 * register handler for UP and DOWN cursor event during repeat times
 *
 * @param keyCode
 */
    protected void keyRepeated(int keyCode) {
        // Same scrolling as keyPressed, applied again while a key is held down.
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
     * Greedy word wrap of one string starting at the shared curX and curY; each pass of the outer
     * loop fills one line, draws it and moves curY down by lineHeight. It returns when the string
     * is used up or the next line would start at or below height, leaving stringLeft true in the
     * latter case.
     */
    private void drawText(Graphics g, String str, int stringIndex) {
        int totalLengthDrawn = 0;
        int countCharWidth = 0;
        int substrStart = 0, substrEnd = 0;
        int currentChar = 0;
        char[] charArray = str.toCharArray();
        int showStringLength = str.length();
        int totalStringWidth = font.charsWidth(charArray,0,showStringLength);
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

                    // At a space, the width of the space plus the following word is added to the
                    // line so far; if that exceeds the line width and the line already has
                    // characters, the line ends before the space, which then begins the next line.
                    // Example: 80 pixels used, a 30-pixel space and word, width 100 gives 110 >
                    // 100, so the line breaks.
                    if (charArray[currentChar] == ' ') {
                        widthSpaces = countCharWidth;
                        currentSpaceChar = currentChar;

                        while (currentSpaceChar < showStringLength - 1) {
                            widthSpaces += font.charWidth(charArray[currentSpaceChar]);
                            currentSpaceChar++;
                            if (charArray[currentSpaceChar] == ' ') {
                                break;
                            }
                        }
                        if (currentSpaceChar >= showStringLength - 1) {
                            endOfStr = true;
                        } //if

                        if (widthSpaces > curLineWidth && countCharWidth > 0) {
                            widthOfWord = true;
                            break;
                        }

                    } // if (charArray[currentChar] == ' ')
                    countCharWidth += font.charWidth(charArray[currentChar]);
                    currentChar++;

                    substrEnd = currentChar;

                } // while (countCharWidth < curLineWidth && currentChar < showStringLength)


                // Draws characters from substrStart up to, but not including, substrEnd.
                g.drawString(str.substring(substrStart, substrEnd), curX, curY,Graphics.TOP|Graphics.LEFT);

                // startString records which entry sits at the top edge, and lastString the last
                // one drawn.
                if (curY == 0) {
                    startString = stringIndex;
                }
                drawTextExecuted = true;
                lastString = stringIndex;
                curY = curY + lineHeight;
                curX = 0;

                if (curY >= height) {
                    stringLeft = true;
                    if (drawTextExecuted) {
                        lastStringLeft = true;
                    }//if
                    return;
                    

                } else {
                    stringLeft = false;
                }

                // Every character has been placed, so the string is finished even if
                // totalLengthDrawn has not caught up with the total width.
                if (currentChar >= showStringLength) {
                    return;
                }

                substrStart = substrEnd;

                totalLengthDrawn += countCharWidth;



            } else {
                // The string would start below the visible area, so it is marked as left over
                // without being drawn.
                stringLeft = true;
                if (drawTextExecuted) {
                    lastStringLeft = true;
                }
                break;
            }
        }//while

    }//drawText
}//TextCanvas class
