package app.game;

public final class ExitAction implements Action {
    ExitAction(GameContext gameContext) {}

    public final void run() {
        GameMidlet.openUrl(GameCore.background.getLinkUrl());
        GameMidlet.instance.notifyDestroyed();
    }
}
