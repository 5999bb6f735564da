package app.game2;

import javax.microedition.io.ConnectionNotFoundException;

/**
 * CallAction — gọi điện thoại nếu có số, nếu không thì kiểm tra kết nối
 * và gửi lệnh 5
 */
public final class CallAction implements Task {
    private RegisterScreen state;

    CallAction(RegisterScreen state) {
        this.state = state;
    }

    public final void execute() {
        // A null phone would throw here. Only the empty string selects the network branch.
        if (!state.phone.equals("")) {
            // Có số điện thoại → gọi
            try {
                GameMidlet.instance.platformRequest("tel:" + state.phone);
            } catch (ConnectionNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // Không có số — kiểm tra kết nối socket
            if (!SocketClient.getInstance().connected) {
                GameCore.showStatus("Đang kết nối");
                GameCore.connect();
            } else {
                GameCore.showLoading();
            }
            // Sent on both branches, so it follows a freshly started connect as well as an already
            // open socket.
            NetworkManager.getInstance().sendCommand((byte) 5, null);
        }
    }
}
