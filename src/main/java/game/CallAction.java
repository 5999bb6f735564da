package game;

import javax.microedition.io.ConnectionNotFoundException;

public final class CallAction implements Action {
    private GameScreen game;

    CallAction(GameScreen game) {
        this.game = game;
    }

    @Override
    public final void perform() {
        if (!game.phoneNumber.equals("")) {
            try {
                GameMidlet.instance.platformRequest("tel:" + game.phoneNumber);
                return;
            } catch (ConnectionNotFoundException e) {
                e.printStackTrace();
                return;
            }
        }
        if (ConnectionManager.getInstance().connected) {
            GameCanvas2.showLoading();
        } else {
            GameCanvas2.setWaitText("Đang kết nối");
            GameCanvas2.showWaitDialog();
        }
        LobbyClient.getInstance().request((byte) 5, null);
    }
}
