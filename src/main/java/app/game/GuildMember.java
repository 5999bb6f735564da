package app.game;

// A member in a guild's list: id and name are the player's, info holds the id of the player's guild.
public final class GuildMember {
    public int id;
    public String name;
    public ImageRecord info = new ImageRecord();
}
