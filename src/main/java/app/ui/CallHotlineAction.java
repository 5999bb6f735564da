/*
 * Runs a menu command that dials the stored hotline through the platform's tel: URL handler. When
 * no number is stored, it asks the server for one with request type 5, connecting first if needed.
 */
package app.ui;

import javax.microedition.io.ConnectionNotFoundException;

 public final class CallHotlineAction implements Action {
    private GameState state;

    CallHotlineAction(GameState state) {
        this.state = state;
    }

    public final void run() {
        // An empty number means none is known yet, so control falls through to the server request.
        if (!this.state.hotlineNumber.equals("")) {
            try {
                GameMidlet.instance.platformRequest(new StringBuffer("tel:").append(this.state.hotlineNumber).toString());
                return;
            } catch (ConnectionNotFoundException ex) {
                ex.printStackTrace();
                Game.showMessage("Kh\u00f4ng g\u1ecdi \u0111\u01b0\u1ee3c hotline.");
                return;
            }
        }
        // The request is issued in both branches.
        if (!NetworkConnection.getInstance().connected) {
            Game.setStatus("\u0110ang k\u1ebft n\u1ed1i");
            Game.connect();
        } else {
            Game.showWaiting();
        }
        Requests.getInstance().request((byte) 5, null);
    }
}
