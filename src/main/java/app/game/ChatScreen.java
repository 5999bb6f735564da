/*
 * A single shared chat screen with two ChatLog tabs, built lazily by getInstance and sized once
 * from the game's screen dimensions. Each frame, update may flip the tab, then passes input to the
 * shown ChatLog before the soft keys run. paint draws the header, then the tab clipped below it,
 * then the buttons.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

// The chat's tabs (ChatLog): 0 the table, 1 private messages.
public final class ChatScreen extends Panel implements Action {
    public static int width;
    public static int height;
    private static ChatScreen instance;
    public int currentTab;
    private ChatLog[] tabs;

    public static ChatScreen getInstance() {
        if (instance == null) {
            instance = new ChatScreen();
        }
        return instance;
    }

    private ChatScreen() {
        width = Game.screenWidth;
        height = Game.screenHeight;
        this.tabs = new ChatLog[]{new ChatLog("Bàn chơi", 0, null, null, true), new ChatLog("Tin riêng", 1, null, null, true)};
        this.rightButton = new Button("Đóng", new CloseScreenAction());
    }

    // opens on its current tab; the unread count is cleared
    public final void perform() {
        StatusBar.getInstance().count = 0;
        Game.layers.removeElement(StatusBar.getInstance());
        getTab(this.currentTab).updateScroll();
        show();
    }

    // left and right change the tab
    public final void update() {
        if (Game.pressedKeys[4] || Game.pressedKeys[6]) {
            // 1 - tab toggles between 0 and 1, so either arrow switches to the other tab, and its
            // scroll is refreshed on every switch.
            this.currentTab = 1 - this.currentTab;
            getTab(this.currentTab).updateScroll();
        }
        getTab(this.currentTab).update();
        super.update();
    }

    public final void paint(Graphics g) {
        Game.skin.drawTriple(g, "TRÒ CHUYỆN", "< " + getTab(this.currentTab).title + " >", "");
        // The log starts one text row below y 27, and its clip stops above the soft-key bar. The
        // translate lets ChatLog paint from its own y 0; with itemHeight 16 that origin is screen
        // y 43.
        int top = 27 + Panel.itemHeight;
        g.setClip(0, top, width, height - top - Panel.barHeight);
        g.translate(0, top);
        getTab(this.currentTab).paint(g);
        // Panel.paint undoes this translation and clip before drawing the soft keys.
        super.paint(g);
    }

    public final ChatLog getTab(int index) {
        return this.tabs[index];
    }
}
