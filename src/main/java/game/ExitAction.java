package game;

public final class ExitAction implements Action {
    ExitAction(GameScreen screen) {
    }

    @Override
    public final void perform() {
        GameMidlet.openUrl(GameCanvas2.banner.getLink());
        GameMidlet.instance.notifyDestroyed();
    }
}
