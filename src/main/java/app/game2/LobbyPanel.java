package app.game2;

// A panel over the room screen whose commands leave or refresh that screen.
public final class LobbyPanel {
    public PlayerSession screen;
}
