/*
 * Clears the waiting flag of the entry set as GameCore.waitState, then sends a leave for the
 * invitation's table and seat.
 */
package app.game2;

public final class LeaveInvitationAction implements Task {

    private final byte tableId;
    private final byte seat;

    LeaveInvitationAction(Navigator owner, byte tableId, byte seat) {
        this.tableId = tableId;
        this.seat = seat;
    }

    public void execute() {
        GameCore.waitState.waiting = false;
        NetworkManager.getInstance().sendLeave(this.tableId, this.seat, "");
    }
}
