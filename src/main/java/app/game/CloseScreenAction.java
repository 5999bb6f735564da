/*
 * Action whose only effect is closing the current popup through Game.
 */
package app.game;

public final class CloseScreenAction implements Action {
    CloseScreenAction() {}

    public final void perform() {
        Game.closePopup();
    }
}
