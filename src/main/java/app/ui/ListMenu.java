/*
 * Lays out and drives a pop-up menu of MenuItem entries. show must run first: it sizes the box to
 * the widest label and shows at most five rows, then resets selection and scrolling. update runs
 * each frame: keys move the selection with wrap-around, select or close the menu, and touch drags
 * scroll the list or tap rows and three soft-key zones. The scroll state is static, so it is
 * shared by every ListMenu.
 */
package app.ui;

import java.util.Vector;

// A pop-up list of menu items, driven by keys or touch.
public final class ListMenu {

    public static int spare;
    public static int kineticSpeed;
    public boolean active;
    public Vector items;
    public int y;
    private int dragDelta = 0;
    public int x;
    public int width;
    public int footerY;
    public int selectedIndex;
    public int height;
    public static int scrollBase;
    public static int maxScroll;
    public static int scrollDelay;
    public static int scrollOffset;

    public final void show(Vector items, int align) {
        // An empty list leaves the menu inactive and unchanged.
        if (items.size() == 0) {
            return;
        }
        this.items = items;
        this.width = 0;
        this.height = 0;

        int index;
        for (index = 0; index < items.size(); ++index) {
            MenuItem item = (MenuItem) items.elementAt(index);
            int textWidth;
            if ((textWidth = Fonts.bodyFont.stringWidth(item.label)) > this.width) {
                this.width = textWidth;
            }

            this.height += ImageCache.rowHeight;
        }

        // Adds 10 pixels of padding, then raises the width to at least 100.
        this.width += 10;
        if (this.width < 100) {
            this.width = 100;
        }

        this.height += 4;
        // Align 0 places the box at the left edge and 1 at the right edge; any other value centres
        // it.
        if (align == 0) {
            this.x = 2;
        } else if (align == 1) {
            this.x = Game.screenWidth - this.width - 2;
        } else {
            this.x = (Game.screenWidth >> 1) - (this.width >> 1);
        }

        this.y = Game.screenHeight - 27 - this.height;
        // Longer lists are capped at five visible rows and scroll. With rowHeight 20, the box is
        // 104 tall and sits 131 pixels above the bottom.
        if (items.size() > 5) {
            this.y = Game.screenHeight - ImageCache.rowHeight * 5 - 31;
            this.height = ImageCache.rowHeight * 5 + 4;
        }

        if (Game.screenHeight < 200) {
            this.y += 10;
        }

        this.footerY = Game.screenHeight - ImageCache.rowHeight;
        this.active = true;
        this.selectedIndex = 0;
        // Scroll range is the height of the rows beyond the first five: 12 rows of 20 pixels give
        // 240 - 100 = 140, and five or fewer give 0.
        this.maxScroll = this.items.size() * ImageCache.rowHeight - ImageCache.rowHeight * 5;
        if (this.maxScroll < 0) {
            this.maxScroll = 0;
        }

        scrollOffset = 0;
        scrollBase = 0;
        scrollDelay = 50;
    }

    public final void update() {
        boolean moved = false;
        // Up and down wrap around: up from the first row goes to the last, and down from the last
        // goes to the first.
        if (Game.keys[2]) {
            moved = true;
            --this.selectedIndex;
            if (this.selectedIndex < 0) {
                this.selectedIndex = this.items.size() - 1;
            }
        } else if (Game.keys[8]) {
            moved = true;
            ++this.selectedIndex;
            if (this.selectedIndex > this.items.size() - 1) {
                this.selectedIndex = 0;
            }
        } else if (!Game.keys[5] && !Game.keys[12]) {
            if (Game.touchMode && Game.touchKeys[13] || !Game.touchMode && Game.keys[13]) {
                this.active = false;
            }
        } else {
            this.active = false;
            ((MenuItem) this.items.elementAt(this.selectedIndex)).action.run();
        }

        if (Game.dragging) {
            this.dragDelta = Game.pointerY - Game.pointerStartY;
            // Long lists scroll faster than the finger moves. With 40 rows of 20 in a 104-pixel
            // box, 800 / 208 = 3, so the drag is tripled; a scale of 0 leaves it unchanged.
            int scale = this.items.size() * ImageCache.rowHeight / (this.height << 1);
            if (scale != 0) {
                this.dragDelta *= scale;
            }
        }

        if (Game.pointerPressed) {
            if (!Game.isTouchIn(this.x, this.y, this.width, this.height)) {

                // A touch outside the box closes the menu if it hits one of the three 40x22 zones.
                // Zones 0 and 1 also run the selected item, and zone 2 only cancels.
                for (int zone = 0; zone < 3; ++zone) {
                    if (Game.isTouchIn(ImageCache.touchZones[zone].x, ImageCache.touchZones[zone].y, 40, 22)) {

                        this.active = false;
                        if (zone < 2) {
                            ((MenuItem) this.items.elementAt(this.selectedIndex)).action.run();
                        }
                    }
                }
            } else {
                // Dragging may overshoot either end by up to 30 pixels.
                scrollOffset = scrollBase + this.dragDelta;
                if (scrollOffset < -30) {
                    scrollOffset = -30;
                }

                if (scrollOffset > this.maxScroll + 30) {
                    scrollOffset = this.maxScroll + 30;
                }

                int top = this.y;
                if (this.dragDelta == 0) {
                    moved = true;
                }

                // Maps the touch-down point to a row through the current scroll; the result is
                // clamped below to a valid index.
                int touchedIndex = (scrollOffset + Game.pointerStartY - top) / ImageCache.rowHeight;
                // Tapping without dragging on the row that is already selected runs it; the first
                // tap on a row only selects it.
                if (this.selectedIndex == touchedIndex && this.dragDelta == 0) {
                    this.active = false;
                    ((MenuItem) this.items.elementAt(this.selectedIndex)).action.run();
                }

                this.selectedIndex = touchedIndex;
                if (this.selectedIndex < 0) {
                    this.selectedIndex = 0;
                }

                if (this.selectedIndex >= this.items.size()) {
                    this.selectedIndex = this.items.size() - 1;
                }
            }
        }

        if (moved) {
            // Scrolls so the selection sits two rows below the top, within 0..maxScroll. Row 6
            // with rowHeight 20 gives 120 - 40 = 80.
            scrollOffset = this.selectedIndex * ImageCache.rowHeight - 2 * ImageCache.rowHeight;
            if (scrollOffset > this.maxScroll) {
                scrollOffset = this.maxScroll;
            }

            if (scrollOffset < 0) {
                scrollOffset = 0;
            }

            // The drag base follows the scroll only when the selection reaches the first or last
            // row.
            if (this.selectedIndex == this.items.size() - 1 || this.selectedIndex == 0) {
                scrollBase = scrollOffset;
            }
        }

        Game.endFrame();
    }

    public ListMenu() {
    }

    public static void initStatics() {
    }

    static {
        Static.regClass(33);
        initStatics();
    }
}
