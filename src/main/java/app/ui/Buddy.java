/*
 * Holds one guild's details for GuildScreen: its texts, money, member counts, three image sprites
 * and a nested record of level and percent.
 */
package app.ui;

// A guild as GuildScreen shows it.
public final class Buddy {
    public String name;
    public String slogan;
    public String owner;
    public String foundedDate;
    public String clanUrl;
    public int money;
    public int memberCount;
    public int maxMembers;
    public ImageSprite icon = new ImageSprite(1, 0);
    public ImageSprite guild = new ImageSprite();
    public ImageSprite clan = new ImageSprite();
    public final LevelInfo levelInfo = new LevelInfo();

    public static final class LevelInfo {
        public int level;
        public int percent;
    }
}
