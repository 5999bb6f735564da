package game;

import javax.microedition.lcdui.Graphics;

// A dealt card: a plain face with its value, turned over in a few frames once shown (state 1).
public final class SlotItem {
    public byte value;
    public int x;
    public int y;
    public int offsetX;
    public int anchor;
    public int state;
    private int frames;

    public SlotItem(byte value, boolean animated) {
        this.value = value;
        if (!animated) {
            frames = 4;
        }
    }

    // -1 once the card has finished turning over
    public final int getStatus() {
        return frames < 4 ? 1 : -1;
    }

    public final void renderLarge(Graphics g) {
        render(g, 24, 32);
    }

    public final void renderSmall(Graphics g) {
        render(g, 16, 22);
    }

    private void render(Graphics g, int width, int height) {
        int shown = frames < 4 ? width * ++frames / 4 : width;
        int left = x + offsetX + (width - shown) / 2;
        g.setColor(0x1E3C78);
        g.fillRect(left, y, shown, height);
        g.setColor(0xFFFFFF);
        g.drawRect(left, y, shown - 1, height - 1);
        FontHolder.font.drawString(g, String.valueOf(value), x + offsetX + width / 2, y + (height - FontHolder.font.getHeight()) / 2, 2);
    }
}
