/*
 * Sends status code 0 with a second byte of 0.
 */
package app.ui;

public final class SitDownAction
        implements Action {

    SitDownAction(Controller controller) {
    }

    public final void run() {
        Requests.getInstance().sendStatus((byte) 0, (byte) 0);
    }
}
