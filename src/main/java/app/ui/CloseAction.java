/*
 * Goes back to the previous screen when run.
 */
package app.ui;

public final class CloseAction
        implements Action {

    CloseAction(MenuState state) {
    }

    public final void run() {
        Game.goBack();
    }
}
