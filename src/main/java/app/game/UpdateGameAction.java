/*
 * Opens the skin's update URL, then tells the platform the MIDlet has finished.
 */
package app.game;

public final class UpdateGameAction implements Action {
    UpdateGameAction(GameContext gameContext) {}

    public final void perform() {
        GameMidlet.openUrl(Game.skin.getUpdateUrl());
        GameMidlet.instance.notifyDestroyed();
    }
}
