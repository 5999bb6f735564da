/*
 * Joins the chosen room and table with an empty password, first deactivating the menu.
 */
package app.ui;

public final class JoinTableAction
        implements Action {

    private final byte roomId;
    private final byte tableId;

    JoinTableAction(ServerConfig config, byte roomId, byte tableId) {
        this.roomId = roomId;
        this.tableId = tableId;
    }

    public final void run() {
        // Closing the menu first keeps it from taking input while the join request is sent.
        Game.menu.active = false;
        Requests.getInstance().sendJoin(this.roomId, this.tableId, "");
    }
}
