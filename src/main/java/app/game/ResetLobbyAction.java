/*
 * Sets the lobby counter to -1 when performed; nothing else changes.
 */
package app.game;

public final class ResetLobbyAction implements Action {
    private LobbyScreen lobby;
    ResetLobbyAction(LobbyScreen lobby) { this.lobby = lobby; }

    public final void perform() {
        this.lobby.counter = -1;
    }
}
