package app.ui;

// A player: the one logged in (GameMidlet.player) or one at a table or in a list.
public final class Contact {
    public int id;
    public String name;
    public int score;
    public int money;
    public String moneyText;
    public boolean ready;
    public boolean isClanAdmin;
    public ImageSprite avatar = new ImageSprite(1, 0);
    public ImageSprite clan = new ImageSprite();
    public final Limits limits = new Limits();
    public final Place seat = new Place();
    private int chips;

    public final int getChips() {
        return this.chips;
    }

    public final void setChips(int chips) {
        this.chips = chips;
    }

    public final void setScore(int score) {
        this.score = score;
    }

    // the chips that fill the level
    public static final class Limits {
        public int maxChips;
    }

    // where the player sits: the seat and the table
    public static final class Place {
        public byte index;
        public int table;
    }
}
