/*
 * Task that closes the dialog, then sends the flag true for the current room and table.
 */
package app.game2;

public final class ReadyNextHandAction implements Task {

    ReadyNextHandAction(RoomStateUpdater score) {
    }

    public void execute() {
        GameCore.closeDialog();
        PlayerActionSender.instance.sendFlag(BaseScene.roomId, BaseScene.tableId, true);
    }
}
