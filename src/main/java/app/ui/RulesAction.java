/*
 * Shows the game rules through MenuState.showRules for the owning MenuState.
 */
package app.ui;

public final class RulesAction implements Action {
    private RoomMenu owner;

    RulesAction(RoomMenu owner) {
        this.owner = owner;
    }

    public final void run() {
        MenuState.showRules(this.owner.owner);
    }
}
