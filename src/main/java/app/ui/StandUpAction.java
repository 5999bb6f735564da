/*
 * Sends status code 1 with a second byte of 0.
 */
package app.ui;

public final class StandUpAction
        implements Action {

    StandUpAction(Controller controller) {
    }

    public final void run() {
        Requests.getInstance().sendStatus((byte) 1, (byte) 0);
    }
}
