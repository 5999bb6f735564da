package game;

// A panel over the room screen whose commands close or leave that screen.
public final class ListPanel {
    public RoomScreen screen;
}
