package app.ui;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The chat's tabs, one ChatBox each ("Bàn chơi": the table's lines, "Tin riêng": private messages),
// and the tab shown; left and right change the tab; opening it clears the unread count.
public final class ScreenManager extends ImageCache {
    private static ScreenManager instance;
    public Vector tabs = new Vector();
    public int currentTab;

    public static ScreenManager getInstance() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    public ScreenManager() {
        this.tabs.addElement(new ChatBox("B\u00e0n ch\u01a1i", 0, null, null, false));
        this.tabs.addElement(new ChatBox("Tin ri\u00eang", 0, null, null, false));
        this.leftCommand = new MenuItem("B\u1ea1n ch\u01a1i", new PlayerListAction(new Controller()));
        this.closeCommand = new MenuItem("\u0110\u00f3ng", new CloseAction(null));
    }

    public final void show() {
        // Opening the chat resets the ScoreOverlay count and takes the overlay off the layers.
        ScoreOverlay.getInstance().count = 0;
        Game.layers.removeElement(ScoreOverlay.getInstance());
        getTab(this.currentTab).updateScrollBounds();
        super.show();
    }

    public final void handleInput() {
        if (Game.keys[4] || Game.keys[6]) {
            // Key 4 selects tab 0 and key 6 selects tab 1; if both are held, key 4 wins.
            this.currentTab = Game.keys[4] ? 0 : 1;
            getTab(this.currentTab).updateScrollBounds();
        }
        getTab(this.currentTab).handleInput();
        super.handleInput();
    }

    public final void paint(Graphics g) {
        ChatBox tab = getTab(this.currentTab);
        // The arrow points to the other tab: "< " goes before tab 1's title and " >" goes after
        // tab 0's.
        Game.painter.drawSoftKeys(g, (this.currentTab == 1 ? "< " : "") + tab.title + (this.currentTab == 0 ? " >" : ""), "", "");
        // The clip and translate both start below the header at 25 + lineHeight, so the ChatBox
        // paints from its own y = 0, and the clip height leaves the soft-key strip free.
        g.setClip(0, 25 + ImageCache.lineHeight, Game.screenWidth, Game.screenHeight - 25 - ImageCache.lineHeight - ImageCache.softkeyHeight);
        g.translate(0, 25 + ImageCache.lineHeight);
        tab.paint(g);
        // Undoes whatever translation is left, so super.paint draws from the screen origin.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        super.paint(g);
    }

    /**
     * Only 0 and 1 exist, and any other index makes elementAt throw.
     */
    public final ChatBox getTab(int index) {
        return (ChatBox) this.tabs.elementAt(index);
    }
}
