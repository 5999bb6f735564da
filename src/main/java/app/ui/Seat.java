/*
 * Holds one table seat, with its position, name, level and an avatar sprite created at (2, 1).
 */
package app.ui;

public final class Seat {
    public byte state;
    public byte ready;
    public byte position;
    public String name;
    public short level;
    public ImageSprite avatar;

    public String tag;

    /**
     * This constructor sets state to -1 and ready to 0; the no-argument constructor leaves both at
     * the byte default of 0.
     */
    public Seat(byte first, byte second, byte third, byte position, String name, short level) {
        this.avatar = new ImageSprite(2, 1);
        this.state = -1;
        this.ready = 0;
        this.position = position;
        this.name = name;
        this.level = level;
    }

    public Seat() {
        this.avatar = new ImageSprite(2, 1);
    }
}
