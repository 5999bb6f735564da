package app.ui;

// The table screen of Tiến lên; counter is the selection pending when a match ends, active that a
// rematch is awaited.
public final class MatchScreen extends BaseScreen {
    public static MatchScreen instance = new MatchScreen();
    public int counter;
    public boolean active;

    static void setSelectedIndex(MatchScreen match, int index) {
        match.counter = index;
    }
}
