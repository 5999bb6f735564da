/*
 * Action whose only effect is closing the current popup through Game.
 */
package app.game;

public final class CloseDialogAction implements Action {
    CloseDialogAction() {}

    public final void perform() {
        Game.closePopup();
    }
}
