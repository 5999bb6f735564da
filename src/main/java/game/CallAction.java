/*
 * Opens the phone dialer when the account screen has a phone number; otherwise it makes sure a
 * server connection exists and sends request 5.
 */
package game;

import javax.microedition.io.ConnectionNotFoundException;

public final class CallAction implements Action {
    private AccountScreen game;

    CallAction(AccountScreen game) {
        this.game = game;
    }

    @Override
    public final void perform() {
        // The dial attempt always returns, whether or not it succeeds; a
        // ConnectionNotFoundException is only printed, and no server request follows.
        if (!game.phoneNumber.equals("")) {
            try {
                GameMidlet.instance.platformRequest("tel:" + game.phoneNumber);
                return;
            } catch (ConnectionNotFoundException e) {
                e.printStackTrace();
                return;
            }
        }
        // Without a connection, it shows a progress message and starts connecting before the
        // request is sent.
        if (ConnectionManager.getInstance().connected) {
            GameCore.showLoading();
        } else {
            GameCore.showProgress("Đang kết nối");
            GameCore.connect();
        }
        LobbyClient.getInstance().request((byte) 5, null);
    }
}
