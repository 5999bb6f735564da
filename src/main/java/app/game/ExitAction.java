package app.game;

public final class ExitAction implements Action {
    ExitAction(GameContext gameContext) {}

    public final void perform() {
        GameMidlet.openUrl(Game.skin.getStatus());
        GameMidlet.instance.notifyDestroyed();
    }
}
