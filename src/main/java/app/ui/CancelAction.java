/*
 * Closes the current dialog; the GameState passed in is not kept.
 */
package app.ui;

public final class CancelAction implements Action {
    
	CancelAction(final GameState state) {
    }

    public final void run() {
    
		Game.closeDialog();
    }
}
