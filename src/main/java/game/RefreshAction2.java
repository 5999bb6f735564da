package game;

public final class RefreshAction2 implements Action {
    private GameScreen game;

    RefreshAction2(GameScreen game) {
        this.game = game;
    }

    @Override
    public final void perform() {
        game.refresh();
    }
}
