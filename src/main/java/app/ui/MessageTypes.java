package app.ui;

// The type of the message that tells a player left the table mid-game (Game.lastMessage).
public final class MessageTypes {
    public static int playerLeft;
}
