package game;

// The lobby state of a finished match: the pending selection and whether a rematch is awaited.
public final class LobbyScreen {
    public int pendingIndex;
    public boolean waiting;

    static void setSelection(LobbyScreen screen, int index) {
        screen.pendingIndex = index;
    }
}
