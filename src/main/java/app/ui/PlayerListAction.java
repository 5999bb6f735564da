/*
 * Asks the controller to refresh when the player list is chosen.
 */
package app.ui;

public final class PlayerListAction
        implements Action {

    private Controller controller;

    PlayerListAction(Controller controller) {
        this.controller = controller;
    }

    public final void run() {
        Controller.refresh(this.controller);
    }
}
