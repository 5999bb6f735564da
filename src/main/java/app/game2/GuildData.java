package app.game2;

// A guild as the guild screen shows it; its id is the frame of its icons (clan, emblem).
public final class GuildData {
    public String name = "";
    public String title = "";
    public String leader = "";
    public String founded = "";
    public String link = "";
    public int money;
    public int memberCount;
    public int maxMembers;
    public Progress progress = new Progress();
    public Icon emblem = new Icon(1, 0);
    public Icon clan = new Icon();

    // the guild's level and the percent of the next one
    public static final class Progress {
        public int level;
        public int percent;
    }
}
