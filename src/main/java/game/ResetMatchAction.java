/*
 * Clears the lobby selection and waiting flag, sends the current room and table ids as a pair,
 * then closes the dialog.
 */
package game;

public final class ResetMatchAction implements Action {
    private LobbyScreen screen;

    ResetMatchAction(LobbyScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        LobbyScreen.setSelection(screen, -1);
        screen.waiting = false;

        BinaryPacketSender.instance.sendPair(BaseScreen.roomId, BaseScreen.tableId);
        GameCore.closeDialog();
    }
}
