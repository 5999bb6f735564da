package game;

public final class RefreshAction2 implements Action {
    private AccountScreen game;

    RefreshAction2(AccountScreen game) {
        this.game = game;
    }

    @Override
    public final void perform() {
        game.refresh();
    }
}
