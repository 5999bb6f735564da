/*
 * Sets the lobby screen's pendingIndex to -1 when performed.
 */
package game;

public final class ResetCounterAction implements Action {
    private LobbyScreen screen;

    ResetCounterAction(LobbyScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        screen.pendingIndex = -1;
    }
}
