package app.ui;

// A member of a guild list: the player and the guild.
public final class MemberEntry {
    public int id;
    public String name;
    public ImageSprite guild = new ImageSprite();
}
