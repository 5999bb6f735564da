package app.ui;

public final class RefreshAction3 implements Action {
    private GameState state;

    RefreshAction3(GameState state) {
        this.state = state;
    }

    public final void run() {
        this.state.refresh();
    }
}
