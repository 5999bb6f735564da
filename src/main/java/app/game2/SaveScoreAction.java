package app.game2;

public final class SaveScoreAction implements Task {

    SaveScoreAction(RoomStateUpdater score) {
    }

    public void run() {
        GameCore.closePopup();
        PlayerActionSender.instance.sendFlag(BaseScene.playerPoints, BaseScene.bankerPoints, true);
    }
}
