package app.game;

public final class ResetLobbyAction implements Action {
    private LobbyScreen lobby;
    ResetLobbyAction(LobbyScreen lobby) { this.lobby = lobby; }

    public final void run() {
        this.lobby.counter = -1;
    }
}
