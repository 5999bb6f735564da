package app.game;

// A guild as the guild screen shows it.
public final class GuildInfo {
    public String name;
    public String subtitle;
    public String chief;
    public String founded;
    // the guild's management page
    public String link;
    public ImageRecord emblem = new ImageRecord();
    public ImageRecord clan = new ImageRecord();
    public Level level = new Level();
    public int money;
    public int memberCount;
    public int maxMembers;

    public static final class Level {
        public int value;
        public int progress;
    }
}
