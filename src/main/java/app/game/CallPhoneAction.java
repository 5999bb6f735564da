/*
 * Dials the context's phone number through a tel: platform request; when no number is stored, it
 * sends server request 5 instead, reconnecting first if the socket is down.
 */
package app.game;

import javax.microedition.io.ConnectionNotFoundException;

public final class CallPhoneAction implements Action {
    private GameContext gameContext;
    CallPhoneAction(GameContext gameContext) { this.gameContext = gameContext; }

    public final void perform() {
        if (!this.gameContext.phoneNumber.equals("")) {
            try {
                GameMidlet.instance.platformRequest(new StringBuffer("tel:").append(this.gameContext.phoneNumber).toString());
                return;
            } catch (ConnectionNotFoundException exception) {
                exception.printStackTrace();
                return;
            }
        }
        // When disconnected, a reconnect is started before sending; otherwise only the loading
        // indicator is shown.
        if (!NetworkClient.getInstance().connected) {
            Game.showStatus("Đang kết nối");
            Game.reconnect();
        } else
            Game.showLoading();
        Requests.getInstance().send((byte) 5, null);
    }
}
