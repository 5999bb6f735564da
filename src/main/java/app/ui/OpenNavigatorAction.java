/*
 * Goes back first, then opens the navigator.
 */
package app.ui;

public final class OpenNavigatorAction
        implements Action {

    OpenNavigatorAction(MenuState state) {
    }

    public final void run() {
        Game.goBack();
        Navigator.open();
    }
}
