package app.ui;

import java.util.Vector;

// The chat's tabs, one ChatBox each, and the tab shown.
public final class ScreenManager {
    private static ScreenManager instance;
    public Vector tabs = new Vector();
    public int currentTab;

    public static ScreenManager getInstance() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    public final ChatBox getTab(int index) {
        return (ChatBox) this.tabs.elementAt(index);
    }
}
