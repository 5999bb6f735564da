/*
 * Two-player table screen that slides its room, bet and slot display in from the side and picks
 * its command buttons every frame. clearSlide or resetSlide moves the content one or two screen
 * widths away, and update halves that distance each frame. paint shifts only the table content by
 * the offset. update also shows the start command to the host and a ready toggle to the other
 * player. A static block creates the single instance when the class loads.
 */
package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class DuelScreen extends BaseScreen
{
    public static DuelScreen instance;
    private int slideOffset;
    private int flashTimer;

    public DuelScreen() { this.flashTimer = 0; }

    static {
        Static.regClass(36);
        cinitclone();
    }

    /**
     * Starts the slide one screen width to the left.
     */
    public final void clearSlide() {
        this.slideOffset = -Game.screenWidth;
    }

    /**
     * Starts the slide two screen widths to the right.
     */
    public final void resetSlide() {
        this.slideOffset = Game.screenWidth << 1;
    }

    public final void onPlayerLeft(final int n) {
        super.onPlayerLeft(n);
        if (Game.currentScreen == PlayScreen.instance) {
            this.showNotice("\u0110\u1ed1i th\u1ee7 tho\u00e1t ngang kh\u1ecfi b\u00e0n. B\u1ea1n gi\u00e0nh chi\u1ebfn th\u1eafng");
        }
    }

    public final void setup(final byte b, final byte b2, final int n, final int n2, final Vector vector) {
        super.setup(b, b2, n, n2, vector);
        this.leftButton = this.menuCommand;
    }

    public final void paint(final Graphics graphics) {
        graphics.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        Game.skin.paintBackground(graphics);
        graphics.drawImage(PlayScreen.background, PlayScreen.backgroundX, PlayScreen.backgroundY, 0);
        // Only the text and slots drawn below are shifted, because the background was drawn before
        // this translate.
        graphics.translate(this.slideOffset, 0);
        Font.normal.drawString(graphics, new StringBuffer("P ").append(BaseScreen.roomId).append(" - B ").append(BaseScreen.tableId).toString(), Game.centerX, Game.centerY - 30, 2);
        Font.highlight.drawString(graphics, new StringBuffer().append(Game.formatMoney(this.betAmount)).append("$").toString(), Game.centerX, Game.centerY - 15, 2);
        this.drawSlots(graphics);
        // Undoing the whole translation keeps the commands fixed on screen while the content
        // slides.
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        graphics.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        super.drawCommands(graphics);
    }

    public final void onEnter() {
        super.onEnter();
    }

    public final void update() {
        if (this.readyDelay > 0) {
            --this.readyDelay;
        }
        if (this.flashTimer > 0) {
            --this.flashTimer;
        }
        // Slide the content back into place
        if (this.slideOffset != 0) {
            // (-slideOffset) >> 1 rounds down. Starting at 480, the offset goes 240, 120, 60, 30,
            // 15, 7, 3, 1, 0.
            this.slideOffset += -this.slideOffset >> 1;
        }
        // From the left side, the halving sticks at -1 because -1 + (1 >> 1) = -1, so it is
        // snapped to 0 here.
        if (this.slideOffset == -1) {
            this.slideOffset = 0;
        }
        // For a player who is not the host, the label shows the current ready state. The button is
        // hidden while readyDelay is still counting down after becoming ready.
        if (BaseScreen.hostId != GameMidlet.user.id) {
            this.centerButton = this.readyCommand;
            this.readyCommand.label = "S\u1eb5n s\u00e0ng";
            // Reads slots 0 and 1, so the slots vector must hold at least two entries.
            for (int i = 0; i < 2; ++i) {
                final Slot entry;
                if ((entry = (Slot)BaseScreen.slots.elementAt(i)).id == GameMidlet.user.id) {
                    if (!entry.ready) {
                        this.readyCommand.label = "S\u1eb5n s\u00e0ng";
                    }
                    else {
                        this.readyCommand.label = "Kh\u00f4ng s.s\u00e0ng";
                        if (this.readyDelay > 0) {
                            this.centerButton = null;
                        }
                    }
                }
            }
        }
        else {
            this.centerButton = this.startCommand;
            this.startCommand.label = "B\u1eaft \u0111\u1ea7u";
        }
        // The right button is cleared on every frame before the base update runs.
        this.rightButton = null;
        super.update();
    }

    public static void cinitclone()
	{
        instance = new DuelScreen();
	}
}
