package app.game2;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The shop: the items the server sells (PlayerProfile: name, price in scoreText, type in stats.frame);
// its Menu buys one (BuyItemAction) or tops up by SMS (GameEngine).
public final class ShopScreen extends Screen2 implements Task {
    public Vector items = new Vector();

    public ShopScreen() {
        this.leftMenu = new Button("Menu", this);
        this.rightMenu = new Button("Đóng", new Close(this));
    }

    public final void execute() {
        Vector list = new Vector();
        for (int i = 0; i < this.items.size(); ++i) {
            PlayerProfile item = (PlayerProfile) this.items.elementAt(i);
            list.addElement(new Button("Mua " + item.name, new BuyItemAction(this, item)));
        }
        list.addElement(new Button("Nạp tiền", new ConfirmCommand(new GameEngine())));
        GameCore.menu.layout(list, 0);
    }

    public final void paint(Graphics g) {
        GameCore.painter.paintDialog(g, "CỬA HÀNG", GameMidlet.localPlayer.name + ": " + GameMidlet.localPlayer.moneyText, "");
        int y = 27 + Screen2.lineHeight;
        for (int i = 0; i < this.items.size(); ++i) {
            PlayerProfile item = (PlayerProfile) this.items.elementAt(i);
            Font.normal.drawString(g, item.name + ": " + item.scoreText, 8, y, 0);
            y += Screen2.lineHeight;
        }
        super.paint(g);
    }

    // 'Đóng': back to the screen the shop was opened from
    static final class Close implements Task {
        private final ShopScreen shop;

        Close(ShopScreen shop) {
            this.shop = shop;
        }

        public final void execute() {
            this.shop.close();
        }
    }
}
