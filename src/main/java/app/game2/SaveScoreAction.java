package app.game2;

public final class SaveScoreAction implements Task {

    SaveScoreAction(RoomStateUpdater score) {
    }

    public void execute() {
        GameCore.closeDialog();
        PlayerActionSender.instance.sendFlag(BaseScene.roomId, BaseScene.tableId, true);
    }
}
