/*
 * Shows the items the server sells: paint lists each item's name and cost text, one per line. The
 * screen is also the action behind its own Menu soft key. That action builds a fresh menu with one
 * buy entry per item and a top-up entry last, so the menu always matches the current contents of
 * items.
 */
package app.ui;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The shop: the items the server sells (ShopItem, its type in stats.id); its Menu buys one
// (BuyAction) or tops up (Gateway).
public final class ShopScreen extends ImageCache implements Action {
    public Vector items = new Vector();

    public ShopScreen() {
        this.menuCommand = new MenuItem("Menu", this);
        this.closeCommand = new MenuItem("\u0110\u00f3ng", new CloseAction(null));
    }

    public final void run() {
        Vector menu = new Vector();
        for (int i = 0; i < this.items.size(); ++i) {
            ShopItem item = (ShopItem) this.items.elementAt(i);
            menu.addElement(new MenuItem("Mua " + item.name, new BuyAction(this, item)));
        }
        menu.addElement(new MenuItem("N\u1ea1p ti\u1ec1n", new Gateway()));
        Game.menu.show(menu, 0);
    }

    public final void paint(Graphics g) {
        Game.painter.drawSoftKeys(g, "C\u1eecA H\u00c0NG", "", "");
        for (int i = 0; i < this.items.size(); ++i) {
            ShopItem item = (ShopItem) this.items.elementAt(i);
            // Row i sits one line below the title area. With a lineHeight of 15, item 2 is drawn
            // at y = 30 + 15 + 30 = 75.
            Fonts.normal.drawString(g, item.name + ": " + item.costText, 10, 30 + ImageCache.lineHeight + i * ImageCache.lineHeight, 0);
        }
        // Called after the rows, so whatever the base class draws ends up on top of the item list.
        super.paint(g);
    }
}
