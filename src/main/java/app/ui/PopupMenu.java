/*
 * Floating bubble layer that shows either up to three lines of wrapped text in a box or, when the
 * text is "~" plus an emoticon code, one animated emoticon image. setText must run before
 * setPosition, because it fills lines, lineIcons, width and height. setPosition uses these to
 * centre and clamp the box, drop an earlier popup of the same kind from Game.layers and call
 * show(). Each frame, update counts the timeout down, removing the layer at zero, and moves the
 * emoticon, while paint draws whichever mode is active.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;

public final class PopupMenu extends Layer {
    private String[] lines;
    private int width;
    private int height;
    private Motion offset;
    /**
     * Not used as a motion: x holds the angle index or the horizontal direction, and y the
     * vertical direction, for the emoticon animations.
     */
    private Motion velocity;
    /**
     * Frames left before update removes the popup; zero or less means it never times out.
     */
    private int timeout;
    private int duration;

    private int top;
    private int left;
    private int kind;

    /**
     * -1 means text mode; otherwise it holds the emoticon index matched in setText.
     */
    private int iconIndex = -1;
    private int[] lineIcons;
    public static int[] angles;

    static {
        Static.regClass(48);
        cinitclone();
    }

    public PopupMenu() {
        this.offset = new Motion();
        this.velocity = new Motion(1, 1);
        this.top = 20;
        this.duration = 60;
    }

    public final void setPosition(int time, int kind, int centerX, int centerY) {
        this.kind = kind;

        switch (kind) {
            case 0:
                BaseScreen.contacts.size();
                break;
            default:
                break;
        }

        // Centres the box on the given point, and kind 2 lifts it a further half height so its
        // bottom sits at centerY. For example, height 36 and centerY 100 give top 82, then 64.
        this.left = centerX - this.width / 2;
        this.top = centerY - this.height / 2;
        if (kind == 2) {
            this.top -= this.height / 2;
        }

        // The clamps run in order, so a later one wins: a box wider than the screen ends with left
        // = screenWidth - width, even when that is below 3.
        if (this.left < 3) {
            this.left = 3;
        }

        if (this.left + this.width > Game.screenWidth) {
            this.left = Game.screenWidth - this.width;
        }

        if (this.top < 10) {
            this.top = 10;
        }

        // Keeps the box plus 9 more pixels above the softkey bar; with screenHeight 208,
        // softkeyHeight 20 and height 36, the lowest allowed top is 143.
        if (this.top + this.height + 9 > Game.screenHeight - ImageCache.softkeyHeight) {
            this.top = Game.screenHeight - ImageCache.softkeyHeight - (this.height + 9);
        }

        this.timeout = time;
        int index = 0;

        // Only one popup of each kind may be shown at a time
        while (index < Game.layers.size()) {
            Layer layer;
            PopupMenu popup;
            // Only the first match is removed, and this popup itself matches if it is already
            // listed with the same kind.
            if ((layer = (Layer) Game.layers.elementAt(index)) instanceof PopupMenu
                    && (popup = (PopupMenu) layer).kind == this.kind) {
                Game.layers.removeElement(popup);
                break;
            }

            ++index;
        }

        super.show();
    }

    public final void setText(String text) {
        // Null, empty or single-space text leaves every field as it was.
        if (text != null && !text.equals("") && !text.equals(" ")) {
            String code = text;
            PopupMenu popup = this;
            int index;
            if (code != null) {
                index = 0;

                while (index < Strings.emoticonCodes.length) {
                    // An exact match of "~" plus a code selects emoticon mode and resets the
                    // animation state.
                    if (code.equals("~" + Strings.emoticonCodes[index])) {
                        popup.velocity.x = 1;
                        popup.velocity.y = 1;
                        popup.offset.x = 0;
                        popup.offset.y = 0;
                        popup.iconIndex = index;
                        break;
                    }

                    ++index;
                }
            }
            this.lines = Fonts.textFont.wrap(text, this.duration);

            // Keep only the last three lines
            if (this.lines.length > 3) {
                String[] lastLines = new String[3];
                int source = this.lines.length - 1;

                for (int target = 2; target >= 0; --target) {
                    lastLines[target] = this.lines[source--];
                }

                this.lines = lastLines;
            }

            for (int i = 0; i < this.lines.length; ++i) {
                this.lines[i] = this.lines[i].trim();
            }

            this.width = 0;

            for (int i = 0; i < this.lines.length; ++i) {
                // Width is the widest trimmed line plus 10 pixels, never under 30; each line adds
                // 18 pixels of height.
                int lineWidth = Fonts.textFont.stringWidth(this.lines[i]) + 10;
                if (this.width < lineWidth) {
                    this.width = lineWidth;
                }
            }

            if (this.width < 30) {
                this.width = 30;
            }

            this.lineIcons = new int[this.lines.length];

            for (int i = 0; i < this.lines.length; ++i) {
                this.lineIcons[i] = indexOfIcon(this.lines[i]);
            }

            this.height = this.lines.length * 18;
            if (this.iconIndex != -1) {
                this.width = 50;
                this.height = 50;
            }
        }
    }

    /**
     * Linear search for an icon name equal to the whole line; returns -1 when none matches.
     */
    private static int indexOfIcon(String text) {
        int i = 0;
        while (i < Strings.iconNames.length) {
            if (text.equals(Strings.iconNames[i])) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public final void update() {
        if (this.timeout > 0) {
            this.timeout--;
            if (this.timeout == 0) {
                Game.layers.removeElement(this);
            }
        }

        if (this.iconIndex != -1) {
            switch (this.iconIndex) {
                case 0:
                    // Circles with radius 5 through the ten angles. The >> 10 divides the product
                    // by 1024, and y is negated because screen y grows downward.
                    this.offset.x = Util.cos(Util.toAngle(angles[this.velocity.x])) * 5 >> 10;
                    this.offset.y = -(Util.sin(Util.toAngle(angles[this.velocity.x])) * 5) >> 10;
                    ++this.velocity.x;
                    if (this.velocity.x >= 10) {
                        this.velocity.x = 0;
                    }
                    break;
                case 1:
                case 4:
                case 7:
                    // Moves 2 pixels per frame and reverses once past 4, so from 0 it goes 2, 4,
                    // 6, then 4, 2, 0 and on down to -6.
                    this.offset.y += this.velocity.y << 1;
                    if (Math.abs(this.offset.y) > 4) {
                        this.velocity.y = -this.velocity.y;
                    }
                    break;
                case 2:
                case 5:
                case 6:
                case 8:
                    this.offset.x = Util.random(2);
                    this.offset.y = Util.random(2);
                    break;
                case 3:
                case 9:
                    this.offset.x += this.velocity.x << 1;
                    if (Math.abs(this.offset.x) > 4) {
                        this.velocity.x = -this.velocity.x;
                    }
                    break;
            }
        }
    }

    public final void paint(Graphics g) {
        if (this.iconIndex != -1) {
            // Resets the clip to the full screen, then draws the emoticon centred on the box plus
            // the animation offset.
            g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
            g.drawImage(EmoticonPicker.images[this.iconIndex],
                    this.left + this.width / 2 + this.offset.x,
                    this.top + this.height / 2 + this.offset.y,
                    Graphics.VCENTER | Graphics.HCENTER);
        } else {
            Game.painter.drawBox(g, this.top - 1, this.left - 1, this.width + 1, this.height + 1);

            for (int i = 0; i < this.lines.length; ++i) {
                if (this.lineIcons[i] != -1) {
                    // A line whose text is an icon name is drawn as an emoticon frame centred in
                    // its 18-pixel row.
                    EmoticonPicker.emoticons.drawFrameWithAlpha(
                            this.lineIcons[i],
                            this.left + 1 + this.width / 2,
                            this.top + 2 + i * 18 + 7,
                            0,
                            Graphics.VCENTER | Graphics.HCENTER,
                            g
                    );
                } else {
                    Fonts.textFont.drawString(
                            g,
                            this.lines[i],
                            this.left - 2 + this.width / 2,
                            this.top + 2 + i * 18,
                            2
                    );
                }
            }
        }
    }

    public static void cinitclone() {
        Resources.load("/main");
        new SpriteSheet(Resources.loadImage("arrowPopup"), 9, 9);
        Resources.bundle = null;
        PopupMenu.angles = new int[10];

        for (int i = 0; i < 10; ++i) {
            PopupMenu.angles[i] = i * 36;
        }
    }

}
