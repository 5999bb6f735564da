/*
 * Opens tax setting through MenuState.setTax for the owning MenuState.
 */
package app.ui;

public final class SetTaxAction implements Action {
    private RoomMenu owner;

    SetTaxAction(RoomMenu owner) {
        this.owner = owner;
    }

    public final void run() {
        MenuState.setTax(this.owner.owner);
    }
}
