/*
 * Shows the waiting indicator, then sends a find-table request.
 */
package app.ui;

public final class FindTableAction implements Action {
    FindTableAction(RoomMenu menu) {
    }

    public final void run() {
        Game.showWaiting();
        Requests.getInstance().findTable();
    }
}
