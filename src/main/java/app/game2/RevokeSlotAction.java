/*
 * Task that sends the seat request with false for the given slot and level, then closes the
 * dialog, leaving the local seat fields unchanged.
 */
package app.game2;

public final class RevokeSlotAction implements Task {

    private final int slot;
    private final int level;

    RevokeSlotAction(Navigator owner, int slot, int level) {
        this.slot = slot;
        this.level = level;
    }

    public void execute() {
        NetworkManager.getInstance().sendSeat(false, this.slot, this.level);
        GameCore.closeDialog();
    }
}
