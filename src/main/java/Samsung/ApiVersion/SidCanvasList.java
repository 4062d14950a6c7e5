/*
 * Paints a list of icon-and-label rows on a canvas and moves a highlight through it with the up
 * and down game actions. items and images are parallel arrays, so images needs an entry for each
 * item. selectedIndex is the only state the keys change.
 */
package Samsung.ApiVersion;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class SidCanvasList extends Canvas {

    String[] items;
    Image[] images;
    int selectedIndex = 0;

    public SidCanvasList(MIDlet midlet, String title, String[] items, Image[] images) {
        setTitle(title);
        this.items = items;
        this.images = images;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getListItem(int index) {
        return items[index];
    }

    protected void paint(Graphics g) {
        g.setColor(Constants.CANVASBACKGROUNDCOLOR);
        g.fillRect(0, 0, getWidth(), getHeight());
        for (int i = 0; i < items.length; i++) {
            // Row height is the taller of the font and the icon, plus 4. A 16-pixel font with a
            // 20-pixel icon gives 24, so row 2 starts at y=48.
            int rowHeight = Math.max(g.getFont().getHeight(), images[i].getHeight()) + 4;
            int y = i * rowHeight;
            if (i == selectedIndex) {
                g.setColor(Constants.SELECTEDBACKGROUNDCOLOR);
                g.fillRect(0, y, getWidth(), rowHeight);
                g.setColor(Constants.SELECTEDTEXTCOLOR);
            } else {
                g.setColor(Constants.TEXTCOLOR);
            }
            g.drawImage(images[i], 2, y + rowHeight / 2, Graphics.LEFT | Graphics.VCENTER);
            g.drawString(items[i], images[i].getWidth() + 6, y + 2, Graphics.TOP | Graphics.LEFT);
        }
    }

    protected void keyPressed(int keyCode) {
        int k = getGameAction(keyCode);
        // Moves stop at the first and last rows instead of wrapping, and the screen is repainted
        // on every key.
        if (k == Canvas.UP && selectedIndex > 0) {
            selectedIndex--;
        } else if (k == Canvas.DOWN && selectedIndex < items.length - 1) {
            selectedIndex++;
        }
        repaint();
    }
}
