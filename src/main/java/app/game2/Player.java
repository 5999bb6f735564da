package app.game2;

// A player: a seat at a table, a listed player, and (as GameMidlet.localPlayer) the current user.
public final class Player {
    public static Player current;
    public int id;
    public String name;
    public int score;
    public int money;
    public String moneyText;
    public boolean ready;
    public boolean canManageClan;
    public Icon avatar = new Icon(1, 0);
    // the player's guild: its id is the icon's frame (-1: none)
    public Icon clan = new Icon();
    public Limit limit = new Limit();
    public Seat seat = new Seat();

    /**
     * Does nothing, so current keeps its value when the registry re-initialises.
     */
    public static void cinitclone() {
    }

    public final void setScore(int score) {
        this.score = score;
    }

    public final int getChips() {
        return this.money;
    }

    /**
     * Keeps moneyText in step with money; assigning money directly leaves the old text on screen.
     */
    public final void setChips(int money) {
        this.money = money;
        // The text is rebuilt on every call, with Config.currency appended after the formatted
        // amount.
        this.moneyText = GameCore.formatMoney(money) + Config.currency;
    }

    // the money that makes one level
    public static final class Limit {
        public int max;
    }

    // the seat offered to the player: its status and level
    public static final class Seat {
        public byte status;
        public int level;
    }
}
