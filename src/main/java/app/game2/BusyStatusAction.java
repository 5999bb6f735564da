/*
 * Task that sends a status update of (1, 0) through the network manager.
 */
package app.game2;

public final class BusyStatusAction implements Task {

    BusyStatusAction(Context owner) {
    }

    public void execute() {

        NetworkManager.getInstance().sendStatus((byte) 1, (byte) 0);
    }
}
