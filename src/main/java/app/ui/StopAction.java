/*
 * Delegates to MenuState.stop for the MenuState this action was built with.
 */
package app.ui;

public final class StopAction implements Action {
    private MenuState owner;

    StopAction(MenuState owner) {
        this.owner = owner;
    }

    public final void run() {
        MenuState.stop(this.owner);
    }
}
