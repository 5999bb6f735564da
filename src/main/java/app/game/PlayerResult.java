package app.game;

// One player's line on the result panel: outcome -1 lost, 0 draw, 1 won.
public final class PlayerResult {
    public ImageRecord avatar = new ImageRecord();
    public String name;
    public int outcome;
    public int levelChange;
    public int levelPercent;
    public int moneyChange;
}
