package game;

// A table screen whose cards (items, MapItems) the player arranges, as in Binh; SelectedSwapper swaps two selected ones.
public final class BoardScreen extends BaseScreen {
    public static BoardScreen instance;
    public MapItem highlight;

    public final int getPhase() {
        return phase;
    }
}
