/*
 * Result record for one player after a game; ResultApplier fills in its name, sprite id and
 * percent.
 */
package game;

public final class RoomResult {

    public int roomId;
    public int delta;
    public int bonus;
    public Sprite sprite;
    public String name;
    public int percent;
    public byte type;

    public RoomResult() {
        super();
        this.sprite = new Sprite(1, 0);
    }
}
