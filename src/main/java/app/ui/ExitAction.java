/*
 * Opens Game.painter.getVersion() as a URL, then ends the MIDlet; the GameState argument is
 * ignored.
 */
package app.ui;

public final class ExitAction implements Action {
    ExitAction(GameState gameState) {
    }

    public final void run() {
        GameMidlet.openUrl(Game.painter.getVersion());
        GameMidlet.instance.notifyDestroyed();
    }
}
