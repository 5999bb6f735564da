/*
 * Carries one player's round result; RoomUpdater fills in name, avatar and percent from the
 * contacts.
 */
package app.ui;

public final class RankEntry {
    public byte type;
    public String name;
    public ImageSprite avatar = new ImageSprite(1, 0);
    public int playerId;
    public int score;
    public int percent;
    public int chips;

    public RankEntry() {
    }
}
