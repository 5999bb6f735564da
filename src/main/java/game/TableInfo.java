/*
 * Holds one table's listing data along with a category-2, variant-1 sprite.
 */
package game;

public final class TableInfo {

    public short code;
    public String name;
    public String owner;
    public byte state;
    public byte seats;
    public byte level;
    public Sprite sprite;

    public TableInfo() {
        super();
        this.sprite = new Sprite(2, 1);
    }

    // ba tham số đầu không được dùng
    public TableInfo(byte first, byte second, byte third, byte level, String name, short code) {
        super();
        this.sprite = new Sprite(2, 1);
        // A table built this way starts with state -1 and no seats, whereas the no-argument
        // constructor leaves both at 0.
        this.state = (byte) -1;
        this.seats = 0;
        this.level = level;
        this.name = name;
        this.code = code;
    }
}
