package game;

// What the server tells of a guild: names, money, members, level, badge, leader and its manage link.
public final class GuildInfo {
    public String name;
    public String slogan;
    public String owner;
    public String founded;
    public String link;
    public int money;
    public int memberCount;
    public int maxMembers;
    public Level level;
    public Sprite badge;
    public Sprite guild;
    public Player leader;

    /**
     * Both fields are read from one signed byte each, so each ranges -128..127.
     */
    public static final class Level {
        public int value;
        public int percent;
    }
}
