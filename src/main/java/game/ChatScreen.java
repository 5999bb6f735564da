/*
 * Shows a tabbed chat, keeping one MessageBox per tab index. getBox creates these on demand and
 * titles each with the matching entry of names. handleInput moves between tabs on left and right,
 * re-lays out the box it lands on, then passes input to that box and then to Metrics. paint draws
 * the header labels, the tab's icon if there is one, the box in the area below the header, and the
 * progress bar. Static setters let other classes replace names, icons and metrics after
 * construction.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The chat screen: one MessageBox per tab (tab names and icons), left/right change tab; the left key opens its player list.
public final class ChatScreen extends Metrics {
    public static ChatScreen instance;
    public static int width = GameCore.screenWidth;
    public static int height = GameCore.screenHeight - 27 - Metrics.lineHeight;
    public int currentTab;
    public String pending;
    private Vector boxes;
    private InviteList list;
    private Sprite[] icons;
    private String[] names;
    private Metrics metrics;

    public static ChatScreen getInstance() {
        if (instance == null) {
            instance = new ChatScreen();
        }
        return instance;
    }

    public ChatScreen() {
        this.boxes = new Vector();
        this.list = new InviteList();
        this.confirmButton = new Button("Bạn chơi", new OpenAction(this.list));
        this.closeButton = new Button("Đóng", new CloseScreenAction(this));
        this.names = new String[]{"Bàn chơi", "Tin riêng"};
        ProgressBar.visible = true;
    }

    public final MessageBox getBox(int tab) {
        // Fills every gap so the Vector stays indexed by tab; getBox(1) on an empty Vector creates
        // boxes 0 and 1. Tabs beyond names get an empty title.
        while (this.boxes.size() <= tab) {
            int i = this.boxes.size();
            this.boxes.addElement(new MessageBox(this.names != null && i < this.names.length ? this.names[i] : "", i, null, null, false));
        }
        return (MessageBox) this.boxes.elementAt(tab);
    }

    public final void handleInput() {
        // With names null there is a single tab, so left and right never change it.
        int tabs = this.names != null ? this.names.length : 1;
        if (GameCore.keys[4] && this.currentTab > 0) {
            --this.currentTab;
            getBox(this.currentTab).layout();
        } else if (GameCore.keys[6] && this.currentTab < tabs - 1) {
            ++this.currentTab;
            getBox(this.currentTab).layout();
        }
        getBox(this.currentTab).handleInput();
        super.handleInput();
    }

    public final void paint(Graphics g) {
        int top = GameCore.screenHeight - height;
        GameCore.renderer.drawLabels(g, "CHAT", this.names != null && this.currentTab < this.names.length ? this.names[this.currentTab] : "", "");
        if (this.icons != null && this.currentTab < this.icons.length && this.icons[this.currentTab] != null) {
            this.icons[this.currentTab].draw(g, GameCore.screenWidth - 2, 2, Graphics.TOP | Graphics.RIGHT);
        }
        MessageBox box = getBox(this.currentTab);
        // The clip starts at top and is viewHeight tall; translating lets the box draw from its
        // own origin.
        g.setClip(0, top, width, box.viewHeight);
        g.translate(0, top);
        box.render(g);
        // Subtracting the current translation resets the origin to 0,0 whatever the box left
        // behind, before the bar and the base class draw.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        ProgressBar.getInstance().paint(g, width - 6, top);
        super.paint(g);
    }

    static InviteList getList(ChatScreen screen) {
        return screen.list;
    }

    static void setIcons(ChatScreen screen, Sprite[] icons) {
        screen.icons = icons;
    }

    static void setMetrics(ChatScreen screen, Metrics metrics) {
        screen.metrics = metrics;
    }

    static void setNames(ChatScreen screen, String[] names) {
        screen.names = names;
    }
}
