package app.game;

// A member in a guild's list: info holds the member's id.
public final class GuildMember {
    public ImageRecord info = new ImageRecord();
}
