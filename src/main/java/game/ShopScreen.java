/*
 * The shop screen draws the items the server sends as name and info rows. It is its own Menu
 * action: perform builds one "Mua <name>" entry per item, then a top-up entry that opens the SMS
 * payment flow, and hands the list to the shared menu. Close runs CloseScreenAction.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The shop: the items the server sells (name, price, inventory.type); its menu buys one or tops up by SMS.
public final class ShopScreen extends Metrics implements Action {
    /**
     * PlayerStats entries, filled elsewhere; the menu and the rows follow their order.
     */
    public Vector items = new Vector();

    public ShopScreen() {
        // The screen itself is the Menu button's action, so pressing Menu calls perform.
        this.confirmButton = new Button("Menu", this);
        this.closeButton = new Button("Đóng", new CloseScreenAction(this));
    }

    public final void perform() {
        Vector list = new Vector();
        for (int i = 0; i < this.items.size(); ++i) {
            PlayerStats item = (PlayerStats) this.items.elementAt(i);
            list.addElement(new Button(new StringBuffer("Mua ").append(item.nameText).toString(), new ItemUseAction(this, item)));
        }
        // Always added last and present even with no items. Each opening of the menu creates a new
        // Payment.
        list.addElement(new Button("Nạp tiền", new ShowScreenAction(new Payment())));
        // The 0 passed with the list is the same for every call here.
        GameCore.menu.setItems(list, 0);
    }

    public final void paint(Graphics g) {
        GameCore.renderer.drawLabels(g, "CỬA HÀNG", "", "");
        int y = 27 + Metrics.lineHeight;
        for (int i = 0; i < this.items.size(); ++i) {
            PlayerStats item = (PlayerStats) this.items.elementAt(i);
            // Rows are drawn unselected, since the menu does the choosing, and start at the same
            // offset as the room list.
            GameCore.renderer.drawRow(g, false, 4, y, GameCore.screenWidth - 8, Metrics.lineHeight, 8, y + 2,
                    new StringBuffer(item.nameText).append(": ").append(item.infoText).toString());
            // The clip is restored after each row, as on the room screen.
            g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
            y += Metrics.lineHeight;
        }
        super.paint(g);
    }
}
