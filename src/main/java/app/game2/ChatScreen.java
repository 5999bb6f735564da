/*
 * Keeps one lazily created chat screen with two ChatPanel tabs, 0 for the table and 1 for private
 * messages. Input toggles and scrolls the current tab, and paint draws that tab beneath a dialog
 * header, then the soft keys.
 */
package app.game2;

import javax.microedition.lcdui.Graphics;

// The chat: one tab for the table, one for private messages; left and right switch tabs.
public final class ChatScreen extends Screen2 {
    public static ChatScreen instance;
    public static int width;
    public static int height;
    public int currentTab;
    private ChatPanel[] panels;

    public static ChatScreen getInstance() {
        if (instance == null) {
            instance = new ChatScreen();
        }
        return instance;
    }

    public ChatScreen() {
        // The screen size is copied into static fields at construction, so it reflects the screen
        // at that moment.
        width = GameCore.screenWidth;
        height = GameCore.screenHeight;
        this.panels = new ChatPanel[]{new ChatPanel("Bàn chơi", 0, null, null, true), new ChatPanel("Tin riêng", 1, null, null, true)};
        this.rightMenu = new Button("Đóng", new CloseListAction(this));
    }

    public final ChatPanel getPanel(int tab) {
        return this.panels[tab];
    }

    public final void refresh() {
        getPanel(this.currentTab).updateLayout();
    }

    public final void handleInput() {
        if (GameCore.keys[4] || GameCore.keys[6]) {
            // 1 - tab swaps 0 and 1; the new tab's layout is then recomputed.
            this.currentTab = 1 - this.currentTab;
            refresh();
        }
        getPanel(this.currentTab).updateScroll();
        super.handleInput();
    }

    public final void paint(Graphics g) {
        GameCore.painter.paintDialog(g, "TRÒ CHUYỆN", getPanel(this.currentTab).title, "");
        g.setClip(0, 25 + Screen2.rowHeight, width, height - 25 - Screen2.rowHeight - Screen2.bottomMargin);
        g.translate(0, 25 + Screen2.rowHeight);
        getPanel(this.currentTab).paint(g);
        // Undoing the whole translation returns the origin to 0,0 before the base class paints.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        super.paint(g);
    }
}
