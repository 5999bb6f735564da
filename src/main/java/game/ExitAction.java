package game;

public final class ExitAction implements Action {
    ExitAction(AccountScreen screen) {
    }

    @Override
    public final void perform() {
        GameMidlet.openUrl(GameCore.renderer.getTitle());
        GameMidlet.instance.notifyDestroyed();
    }
}
