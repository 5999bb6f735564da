/*
 * Clears the stored ResultBoard instance, then closes the dialog; the board argument is unused.
 */
package app.ui;

public final class DismissAction implements Action {
    
	DismissAction(final ResultBoard resultBoard) {
    }

    public final void run() {
    
		ResultBoard.clearInstance(null);
        Game.closeDialog();
    }
}
