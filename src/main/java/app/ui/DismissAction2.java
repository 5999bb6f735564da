/*
 * Goes back to the previous game view; the state passed in is ignored.
 */
package app.ui;

public final class DismissAction2
        implements Action {

    DismissAction2(MenuState state) {
    }

    public final void run() {
        Game.goBack();
    }
}
