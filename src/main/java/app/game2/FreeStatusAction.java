/*
 * Task that sends a status update of (0, 0) through the network manager.
 */
package app.game2;

public final class FreeStatusAction implements Task {

    FreeStatusAction(Context owner) {
    }

    public void execute() {

        NetworkManager.getInstance().sendStatus((byte) 0, (byte) 0);
    }
}
