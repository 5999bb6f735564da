/*
 * Sets the match selection to -1 and marks the match inactive. It then sends the current room and
 * table ids through PacketSender and closes the dialog.
 */
package app.ui;

public final class ResetMatchAction implements Action {
    private MatchScreen match;

    ResetMatchAction(MatchScreen match) {
        this.match = match;
    }

    public final void run() {
        MatchScreen.setSelectedIndex(this.match, -1);
        this.match.active = false;
        PacketSender.instance.sendTwoBytes(BaseScreen.roomId, BaseScreen.tableId);
        Game.closeDialog();
    }
}
