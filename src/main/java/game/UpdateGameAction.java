/*
 * Opens the URL held in the renderer's title, then ends the MIDlet; the constructor ignores its
 * screen argument.
 */
package game;

public final class UpdateGameAction implements Action {
    UpdateGameAction(AccountScreen screen) {
    }

    @Override
    public final void perform() {
        GameMidlet.openUrl(GameCore.renderer.getTitle());
        GameMidlet.instance.notifyDestroyed();
    }
}
