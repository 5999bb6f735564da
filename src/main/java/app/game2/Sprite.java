package app.game2;

import javax.microedition.lcdui.Graphics;

// A card on the table: kind is its value (suit × 13 + rank), id what is sent for it; status 1 is shown
// face up, after a short turn-over whose frames getIndex() counts.
public final class Sprite {
    // named by the registry (Static)
    public static Object frames;
    public static Object shadows;
    public static Object icons;
    public static Object names;
    public static Object flags;
    public static Object masks;
    public static Object effects;
    private static final String SUITS = "♠♣♦♥";
    public byte id;
    public int kind;
    public int status;
    public int x;
    public int y;
    public int targetX;
    public int targetY;
    public int offsetX;
    public int bottom;
    public boolean selected;
    private int index;

    public static void cinitclone() {
    }

    public Sprite(int kind, boolean open) {
        this.kind = kind;
        this.id = (byte) kind;
        this.index = open ? 0 : -1;
    }

    // the frame of the turn-over while it runs, -1 once the card lies still
    public final int getIndex() {
        if (this.index < 0 || this.index >= 4) {
            this.index = -1;
            return -1;
        }
        return this.index++;
    }

    public final void drawFull(Graphics g) {
        draw(g, 30, 40);
    }

    public final void drawCompact(Graphics g) {
        draw(g, 20, 28);
    }

    private void draw(Graphics g, int width, int height) {
        int left = this.x + this.offsetX;
        int top = this.y - (this.selected ? 6 : 0);
        g.setColor(0xFFFFFF);
        g.fillRect(left, top, width, height);
        g.setColor(0);
        g.drawRect(left, top, width, height);
        int suit = this.kind / 13 % 4;
        g.setColor(suit >= 2 ? 0xD20404 : 0);
        g.drawString("A23456789TJQK".charAt(this.kind % 13) + "" + SUITS.charAt(suit), left + 2, top + 1, Graphics.LEFT | Graphics.TOP);
    }
}
