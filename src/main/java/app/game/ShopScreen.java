/*
 * Lists what the server sells, one row per ShopItem with its name and status, above Panel's soft
 * keys. The screen is itself the action of its Menu key, so perform rebuilds the menu from the
 * current items each time it opens.
 */
package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The shop: the items the server sells (ShopItem: name, price, inventory.id); its menu buys one or tops up by SMS.
public final class ShopScreen extends Panel implements Action {
    public Vector items = new Vector();

    public ShopScreen() {
        this.leftButton = new Button("Menu", this);
        this.rightButton = new Button("Đóng", new CloseScreenAction());
    }

    public final void perform() {
        Vector list = new Vector();
        // One buy entry per item in the order of items, with the top-up entry always last.
        for (int i = 0; i < this.items.size(); ++i) {
            ShopItem item = (ShopItem) this.items.elementAt(i);
            list.addElement(new Button("Mua " + item.nameText, new BuyItemAction(this, item)));
        }
        list.addElement(new Button("Nạp tiền", new TopUpAction(this)));
        Game.menu.show(list, 0);
    }

    public final void paint(Graphics g) {
        Game.skin.drawTriple(g, "CỬA HÀNG", "", "");
        for (int i = 0; i < this.items.size(); ++i) {
            ShopItem item = (ShopItem) this.items.elementAt(i);
            // Rows start one row below 27, so with an itemHeight of 16 the first row is at y 43
            // and the second at 59.
            int y = 27 + (i + 1) * Panel.itemHeight;
            Game.skin.drawInfoRow(g, false, 4, y - 2, Game.screenWidth - 8, Panel.itemHeight, 10, y, item.nameText + ": " + item.statusText);
            g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        }
        super.paint(g);
    }
}
