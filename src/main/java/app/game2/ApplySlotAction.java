/*
 * Task that stores the slot as the local seat status, marks the seat level unset with -1, sends
 * the seat claim with the given level, then closes the dialog.
 */
package app.game2;

public final class ApplySlotAction implements Task {

    private final int slot;
    private final int level;

    ApplySlotAction(Navigator owner, int slot, int level) {
        this.slot = slot;
        this.level = level;
    }

    public void execute() {
        GameMidlet.localPlayer.seat.status = (byte) this.slot;
        GameMidlet.localPlayer.seat.level = -1;
        NetworkManager.getInstance().sendSeat(true, this.slot, this.level);
        GameCore.closeDialog();
    }
}
