package app.game;

// A player: the current user (GameMidlet.user) or a seat at a table (id -1 when the seat is empty).
public final class Slot {
    public static Object images;
    public short id = -1;
    public String name = "";
    public int money;
    public String moneyText = "0";
    public boolean ready;
    public boolean isManager;
    // the player's guild (id -1: none)
    public ImageRecord clan = new ImageRecord();
    // the seat asked for at a table
    public Selection selection = new Selection();

    public static void cinitclone() {
    }

    public final void setMoney(int money) {
        this.money = money;
        this.moneyText = Game.formatMoney(money) + Texts.currency;
    }

    public static final class Selection {
        public byte slot;
        public byte column;
    }
}
