package app.game;

// A player's profile: guild holds the id of the player's guild.
public final class MemberInfo {
    /**
     * Always created with the profile. Its id holds the id of the player's guild.
     */
    public ImageRecord guild = new ImageRecord();
}
