package game;

// A player entry: a seat at a table, a listed player, and (as GameMidlet.player) the current user.
public final class Player {
    public static Player lastRoom;
    public int id;
    public String name;
    public boolean ready;
    public boolean inClan;
    public int score;
    public int money;
    public String moneyText;
    public byte tableId;
    public byte seatId;
    /**
     * Each Player gets its own sprites and level when it is created.
     */
    public Sprite avatar = new Sprite(1, 0);
    public Sprite guildBadge = new Sprite();
    public Sprite membership = new Sprite();
    public Level stake = new Level();

    public final int getMoney() {
        return money;
    }

    public final void setMoney(int money) {
        this.money = money;
        // moneyText is refreshed only here. Assigning money directly leaves the text showing the
        // old amount.
        moneyText = GameCore.formatMoney(money) + Labels.currency;
    }

    public final void setScore(int score) {
        this.score = score;
    }

    public static void cinitclone() {
    }

    // the player's level: value is the score that makes one level
    public static final class Level {
        public int value;
    }
}
