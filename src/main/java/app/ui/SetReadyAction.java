/*
 * Sends a ready request with false and the stored status and value, then goes back.
 */
package app.ui;

public final class SetReadyAction
        implements Action {

    private final int status;
    private final int value;

    SetReadyAction(ServerConfig config, int status, int value) {
        this.status = status;
        this.value = value;
    }

    public final void run() {
        Requests.getInstance().setReady(false, this.status, this.value);
        Game.goBack();
    }
}
