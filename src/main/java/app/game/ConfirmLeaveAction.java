package app.game;

public final class ConfirmLeaveAction implements Action {
    private LobbyScreen lobby;
    ConfirmLeaveAction(LobbyScreen lobby) { this.lobby = lobby; }

    public final void run() {
        LobbyScreen.setTimer(this.lobby, -1);
        this.lobby.active = false;
        BytePacketSender.instance.send(BaseScreen.playerName, BaseScreen.bankerName);
        GameCore.goBack();
    }
}
