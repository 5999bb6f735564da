package app.game2;

public final class RefreshAction implements Task {
    private GameEngine engine;

    RefreshAction(GameEngine engine) {
        this.engine = engine;
    }

    public final void execute() {
        GameEngine.refresh(engine);
        GameCore.refreshHandler.refresh();
    }
}
