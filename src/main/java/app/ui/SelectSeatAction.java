/*
 * Sends a ready request with the chosen status and value, after storing the status as the player's
 * seat index and setting the seat's table to -1. Then it goes back.
 */
package app.ui;

public final class SelectSeatAction
        implements Action {

    private final int status;
    private final int value;

    SelectSeatAction(ServerConfig config, int status, int value) {
        this.status = status;
        this.value = value;
    }

    public final void run() {
        GameMidlet.player.seat.index = (byte) this.status;
        GameMidlet.player.seat.table = -1;
        // The first argument is true here, while SetReadyAction sends false with the same two
        // values.
        Requests.getInstance().setReady(true, this.status, this.value);
        Game.goBack();
    }
}
