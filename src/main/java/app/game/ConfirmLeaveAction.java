/*
 * Sets the lobby timer to -1, deactivates the lobby, requests a hand start for the current room
 * and table, then closes the popup.
 */
package app.game;

public final class ConfirmLeaveAction implements Action {
    private LobbyScreen lobby;
    ConfirmLeaveAction(LobbyScreen lobby) { this.lobby = lobby; }

    public final void perform() {
        LobbyScreen.setTimer(this.lobby, -1);
        this.lobby.active = false;
        BytePacketSender.instance.startHand(BaseScreen.roomId, BaseScreen.tableId);
        Game.closePopup();
    }
}
