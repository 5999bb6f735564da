/*
 * Calls show() on the MenuState it was built with.
 */
package app.ui;

public final class ShowAction implements Action {
    private MenuState owner;

    ShowAction(MenuState owner) {
        this.owner = owner;
    }

    public final void run() {
        this.owner.show();
    }
}
