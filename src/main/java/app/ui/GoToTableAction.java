/*
 * Asks MenuState for a table number, passing the owner of its RoomMenu.
 */
package app.ui;

public final class GoToTableAction implements Action {
    private RoomMenu owner;

    GoToTableAction(RoomMenu owner) {
        this.owner = owner;
    }

    public final void run() {
        MenuState.askTableNumber(this.owner.owner);
    }
}
