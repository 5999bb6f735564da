/*
 * Sends the confirmed donation amount to the lobby with fixed leading arguments, then closes the
 * confirmation dialog.
 */
package game;

public final class DonateAction implements Action {
    private final int amount;

    DonateAction(DonateInputAction input, int amount) {
        this.amount = amount;
    }

    public final void perform() {
        LobbyClient.getInstance().donate((byte)1, (byte)-1, this.amount);
        GameCore.closeDialog();
    }
}
