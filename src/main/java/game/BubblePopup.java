/*
 * Shows a speech-bubble overlay. It holds either up to three wrapped text lines, where a line
 * matching an icon code becomes an emoticon, or a single animated emoticon. setText must run
 * before show, because show places and clamps the bubble using the width and height that setText
 * computes. show then removes any registered bubble of the same kind and registers this one.
 * update counts the timer down and animates the emoticon, and render draws either mode.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class BubblePopup extends DisplayItem {

    /**
     * Ten angle steps of 36 degrees (0 to 324), indexed by velocity.x to move emoticon 0 around a
     * circle.
     */
    public static int[] angles;
    /**
     * Frame 0 of this sheet is drawn below the bubble's bottom centre.
     */
    public static EmoticonSheet arrow;
    /**
     * Only one registered bubble per kind is kept; show also raises kind 2 by half its height.
     */
    private int kind;
    private String[] lines;
    private int[] iconIds;	//luu id biểu tượng trên nội dung
    private int lifetime;
    /**
     * Index of the animation code matched by setText, or -1 for a text bubble; it picks both the
     * emoticon image and its motion in update.
     */
    private int icon;
    /**
     * Pixel offset added to the emoticon's centre on each frame.
     */
    private MovingPoint offset;
    /**
     * Per-axis step for the bouncing motions; for icon 0, x instead holds the current index into
     * angles.
     */
    private MovingPoint velocity;
    private int x;
    private int y;
    /**
     * Frames left before update removes the bubble; at 0 the countdown never removes it.
     */
    private int timer;
    private int width;
    private int height;

    static {
        Static.regClass(48);
        cinitclone();
    }

    public static void cinitclone() {
        Resources.openPack("/main");
        BubblePopup.arrow = new EmoticonSheet(Resources.loadImage("arrowPopup"), 9, 9);
        // Drops the opened pack's data once the arrow image has been taken from it.
        Resources.packData = null;
        BubblePopup.angles = new int[10];
        for (int i = 0; i < 10; ++i) {
            BubblePopup.angles[i] = i * 36;
        }
    }

    public BubblePopup() {
        super();
        this.icon = -1;
        this.offset = new MovingPoint();
        this.velocity = new MovingPoint(1, 1);
        this.y = 20;
        this.lifetime = 60;
    }

    public final void show(final int lifetime, final int kind, final int centerX, int centerY) {
        this.kind = kind;
        switch (kind) {
            case 0: {
                BaseScreen.players.size();
                break;
            }
        }
        // Centres the box on the given point. For example, centre (120, 80) with a 60x36 box gives
        // x 90 and y 62 before the clamps below.
        this.x = centerX - this.width / 2;
        this.y = centerY - this.height / 2;
        if (kind == 2) {
            this.y -= this.height / 2;
        }
        // Keeps a 3-pixel left margin and the right edge on screen; for a box wider than the
        // screen, the right clamp runs last and wins.
        if (this.x < 3) {
            this.x = 3;
        }
        if (this.x + this.width > GameCore.screenWidth) {
            this.x = GameCore.screenWidth - this.width;
        }
        if (this.y < 10) {
            this.y = 10;
        }
        // The extra 9 pixels below the box hold the arrow drawn at y + height, keeping it above
        // the bottom bar.
        if (this.y + this.height + 9 > GameCore.screenHeight - Metrics.bottomBarHeight) {
            this.y = GameCore.screenHeight - Metrics.bottomBarHeight - (this.height + 9);
        }
        // The lifetime parameter, not the field, starts the countdown.
        this.timer = lifetime;
        // chỉ giữ một bong bóng cho mỗi loại
        for (int i = 0; i < GameCore.overlays.size(); ++i) {
            if (GameCore.overlays.elementAt(i) instanceof BubblePopup) {
                final BubblePopup o = (BubblePopup) GameCore.overlays.elementAt(i);
                if (o.kind == this.kind) {
                    GameCore.overlays.removeElement(o);
                    break;
                }
            }
        }
        // Registered only after the old same-kind bubble is gone, so the earlier one is replaced
        // rather than stacked.
        super.register();
    }

    public final void setText(String s) {
        // Blank input returns early and keeps the lines and size set before.
        if (s == null || s.equals("") || s.equals(" ")) {
            return;
        }
        // A text equal to "~" plus an animation code turns the bubble into that emoticon and
        // restarts its motion from velocity (1, 1) and zero offset.
        for (int i = 0; i < Labels.animationCodes.length; ++i) {
            if (s.equals(new StringBuffer("~").append(Labels.animationCodes[i]).toString())) {
                this.velocity.x = 1;
                this.velocity.y = 1;
                this.offset.x = 0;
                this.offset.y = 0;
                this.icon = i;
                break;
            }
        }
        // Wraps to half the screen width. In emoticon mode the lines are still built, but render
        // draws only the image.
        this.lines = FontHolder.small.wrap(s, GameCore.screenWidth / 2);
        // chỉ giữ lại 3 dòng cuối
        if (this.lines.length > 3) {
            final String[] lines = new String[3];
            // Copies from the end, so with five lines, old indexes 4, 3 and 2 fill new slots 2, 1
            // and 0.
            for (int j = this.lines.length - 1, n = 2; n >= 0; --n) {
                lines[n] = this.lines[j--];
            }
            this.lines = lines;
        }
        for (int k = 0; k < this.lines.length; ++k) {
            this.lines[k] = this.lines[k].trim();
        }
        // Width is the widest trimmed line plus 10 pixels of padding, with a minimum of 30.
        this.width = 0;
        for (int l = 0; l < this.lines.length; ++l) {
            final int lineWidth;
            if (this.width < (lineWidth = FontHolder.small.stringWidth(this.lines[l]) + 10)) {
                this.width = lineWidth;
            }
        }
        if (this.width < 30) {
            this.width = 30;
        }
        // One entry per line: an icon index when the whole line equals an icon code, otherwise -1
        // for plain text.
        this.iconIds = new int[this.lines.length];
        for (int n = 0; n < this.lines.length; ++n) {
            this.iconIds[n] = findIndex(this.lines[n]);
        }
        // Each line takes 18 pixels, matching the row spacing in render; emoticon mode overrides
        // the box to 50x50.
        this.height = this.lines.length * 18;
        if (this.icon != -1) {
            this.width = 50;
            this.height = 50;
        }
    }

    /**
     * Linear exact-match search over the icon codes; returns -1 when none matches.
     */
    private static int findIndex(final String s) {
        for (int i = 0; i < Labels.iconCodes.length; ++i) {
            if (s.equals(Labels.iconCodes[i])) {
                return i;
            }
        }
        return -1;
    }

    public final void update() {
        // Counts down once per call and removes the bubble from the overlays on the frame the
        // timer reaches 0.
        if (this.timer > 0) {
            --this.timer;
            if (this.timer == 0) {
                GameCore.overlays.removeElement(this);
            }
        }
        if (this.icon != -1) {
            switch (this.icon) {
                case 0: {
                    // Moves on a radius-5 circle: cos and sin are multiplied by 5 and shifted
                    // right 10 bits, with y negated because screen y grows downward. The index
                    // walks 1..9 and then wraps to 0.
                    this.offset.x = RecordStore.cos(RecordStore.toAngle(BubblePopup.angles[this.velocity.x])) * 5 >> 10;
                    this.offset.y = -(RecordStore.sin(RecordStore.toAngle(BubblePopup.angles[this.velocity.x])) * 5) >> 10;
                    ++this.velocity.x;
                    if (this.velocity.x >= 10) {
                        this.velocity.x = 0;
                        break;
                    }
                    break;
                }
                case 1:
                case 4:
                case 7: {
                    // Vertical bob of 2 pixels per frame that reverses once |offset.y| passes 4:
                    // 0, 2, 4, 6, then 4, 2, 0, -2, -4, -6, and back.
                    this.offset.y += this.velocity.y << 1;
                    if (Math.abs(this.offset.y) > 4) {
                        this.velocity.y = -this.velocity.y;
                        break;
                    }
                    break;
                }
                case 2:
                case 5:
                case 6:
                case 8: {
                    // Jitter: each frame takes a fresh random offset from RecordStore.random(2).
                    this.offset.x = RecordStore.random(2);
                    this.offset.y = RecordStore.random(2);
                    break;
                }
                case 3:
                case 9: {
                    // Same back-and-forth as the vertical bob, along x instead.
                    this.offset.x += this.velocity.x << 1;
                    if (Math.abs(this.offset.x) > 4) {
                        this.velocity.x = -this.velocity.x;
                        break;
                    }
                    break;
                }
            }
        }
    }

    public final void render(Graphics graphics) {
        // Emoticon mode resets the clip to the full screen and draws the image centred (anchor 3,
        // HCENTER|VCENTER) on the box centre plus the animation offset.
        if (this.icon != -1) {
            graphics.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
            graphics.drawImage(EmoticonPicker.emoticonImages[this.icon], this.x + this.width / 2 + this.offset.x, this.y + this.height / 2 + this.offset.y, 3);
            return;
        }
        // Text mode draws a frame one pixel larger than the box, then the arrow hanging from its
        // bottom centre, then one 18-pixel row per line.
        GameCore.renderer.drawFrame(graphics, this.y - 1, this.x - 1, this.width + 1, this.height + 1);
        BubblePopup.arrow.drawFrameWithAlpha(0, this.x + this.width / 2, this.y + this.height, 0, Graphics.TOP | Graphics.HCENTER, graphics);
        for (int i = 0; i < this.lines.length; ++i) {
            if (this.iconIds[i] != -1) {
                // Icon rows are centred 7 pixels down into their row instead of drawing text.
                EmoticonPicker.emoticonSheet.drawFrameWithAlpha(this.iconIds[i], this.x + 1 + this.width / 2, this.y + 2 + i * 18 + 7, 0, 3, graphics);
            } else {
                FontHolder.small.drawString(graphics, this.lines[i], this.x - 2 + this.width / 2, this.y + 2 + i * 18, 2);
            }
        }
    }
}
