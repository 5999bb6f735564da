/*
 * Opens a connection if none is open, requests content with fixed arguments and shows loading; the
 * registration terms dialog's first button runs it.
 */
package game;

public final class ReturnToLobbyAction implements Action {
    ReturnToLobbyAction(AccountScreen form) {
    }

    public final void perform() {
        if (!ConnectionManager.getInstance().connected) {
            GameCore.connect();
        }

        LobbyClient.getInstance().requestContent(4, 0);
        GameCore.showLoading();
    }
}
