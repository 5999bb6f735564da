/*
 * Pop-up list of Buttons placed above the bottom of the screen, at most five rows tall, driven by
 * keys or the pointer. show sizes and positions the list and resets scrolling. update then runs
 * once per frame: it moves the selection, scrolls, fires the selected Button's action, and finally
 * clears input. Scroll state lives in static fields, so all instances share one scroll position.
 */
package app.game;

import java.util.Vector;

public final class ListMenu
{
    public boolean visible;
    public Vector items;
    public int selected;
    public int x;
    public int y;
    public int width;
    public int height;
    public int bottomY;
    public static int scrollOffset;
    public static int scrollBase;
    public static int scrollStep;
    public static int screenWidth;
    public static int maxScroll;
    public static int scrollTarget;
    private int dragOffset;

    public ListMenu() { this.dragOffset = 0; }

    static {
        Static.regClass(33);
        cinitclone();
    }

    public final void show(final Vector items, final int mode) {
        // An empty list leaves the menu unchanged, including its visible flag.
        if (items.size() == 0) {
            return;
        }
        this.items = items;
        this.width = 0;
        this.height = 0;
        for (int i = 0; i < items.size(); ++i) {
            final Button button = (Button)items.elementAt(i);
            int j;
            if ((j = Font.normal.stringWidth(button.label)) > this.width) {
                this.width = j;
            }
            this.height += Panel.itemHeight;
        }
        // The width is the widest label plus 10, and at least 100 pixels. The height is one
        // itemHeight per row plus 4.
        this.width += 10;
        if (this.width < 100) {
            this.width = 100;
        }
        this.height += 4;
        // Mode 0 aligns the list left, mode 1 aligns it right, and any other value centres it.
        if (mode == 0) {
            this.x = 2;
        }
        else if (mode == 1) {
            this.x = Game.screenWidth - this.width - 2;
        }
        else {
            this.x = (Game.screenWidth >> 1) - (this.width >> 1);
        }
        this.y = Game.screenHeight - 27 - this.height;
        // At most five rows are visible; longer lists scroll
        if (items.size() > 5) {
            // This equals screenHeight - 27 - height once the height is capped at five rows.
            this.y = Game.screenHeight - Panel.itemHeight * 5 - 31;
            this.height = Panel.itemHeight * 5 + 4;
        }
        if (Game.screenHeight < 200) {
            this.y += 10;
        }
        this.bottomY = Game.screenHeight - Panel.itemHeight;
        this.visible = true;
        this.selected = 0;
        // The scroll range covers the rows past the fifth. For example, 8 rows of 20 pixels give
        // 160 - 100 = 60.
        if ((ListMenu.maxScroll = this.items.size() * Panel.itemHeight - Panel.itemHeight * 5) < 0) {
            ListMenu.maxScroll = 0;
        }
        ListMenu.scrollOffset = 0;
        ListMenu.scrollBase = 0;
        ListMenu.scrollTarget = 50;
    }

    public final void update() {
        boolean b = false;
        // Key indexes 2 and 8 step the selection with wraparound. Stepping back from row 0 lands
        // on the last row.
        if (Game.pressedKeys[2]) {
            b = true;
            --this.selected;
            if (this.selected < 0) {
                this.selected = this.items.size() - 1;
            }
        }
        else if (Game.pressedKeys[8]) {
            b = true;
            ++this.selected;
            if (this.selected > this.items.size() - 1) {
                this.selected = 0;
            }
        }
        else if (Game.pressedKeys[5] || Game.pressedKeys[12]) {
            // Hiding the menu before perform lets an action that reopens a menu leave that menu
            // visible.
            this.visible = false;
            ((Button)this.items.elementAt(this.selected)).action.perform();
        }
        else if ((Game.touchMode && Game.releasedKeys[13]) || (!Game.touchMode && Game.pressedKeys[13])) {
            this.visible = false;
        }
        if (Game.isDragging) {
            // The drag distance is multiplied by rows * itemHeight / (2 * height) when that value
            // is nonzero. For example, 40 rows of 20 in a 104-pixel menu give 800 / 208 = 3.
            dragOffset = Game.dragStartY - Game.pointerY;
            int n;
            if ((n = this.items.size() * Panel.itemHeight / (this.height << 1)) != 0) {
                dragOffset *= n;
            }
        }
        if (Game.isTapped) {
            boolean b2 = true;
            // A tap outside the menu tests the three 40x22 key areas. Any of them closes the menu,
            // and the first two also run the selected action.
            if (!Game.isPointerIn(this.x, this.y, this.width, this.height)) {
                b2 = false;
                for (int i = 0; i < 3; ++i) {
                    if (Game.isPointerIn(Panel.keyAreas[i].x, Panel.keyAreas[i].y, 40, 22)) {
                        this.visible = false;
                        if (i < 2) {
                            ((Button)this.items.elementAt(this.selected)).action.perform();
                        }
                    }
                }
            }
            if (b2) {
                // Drag scrolling may overshoot by up to 30 pixels at either end.
                if ((ListMenu.scrollOffset = ListMenu.scrollBase + this.dragOffset) < -30) {
                    ListMenu.scrollOffset = -30;
                }
                if (ListMenu.scrollOffset > ListMenu.maxScroll + 30) {
                    ListMenu.scrollOffset = ListMenu.maxScroll + 30;
                }
                final int y = this.y;
                // A tap without a drag also re-centres the scroll on the newly tapped row in the
                // block below.
                if (this.dragOffset == 0) {
                    b = true;
                }
                // Tapping the already selected row without dragging activates it
                if (this.selected == (this.selected = (ListMenu.scrollOffset + Game.pointerY - y) / Panel.itemHeight) && dragOffset == 0) {
                    this.visible = false;
                    ((Button)this.items.elementAt(this.selected)).action.perform();
                }
                if (this.selected < 0) {
                    this.selected = 0;
                }
                if (this.selected >= this.items.size()) {
                    this.selected = this.items.size() - 1;
                }
            }
        }
        if (b) {
            // Keeps the selection on the third visible row, clamped to 0..maxScroll. For example,
            // row 6 with rows of 20 gives 80, which is cut to a maxScroll of 60.
            if ((ListMenu.scrollOffset = this.selected * Panel.itemHeight - 2 * Panel.itemHeight) > ListMenu.maxScroll) {
                ListMenu.scrollOffset = ListMenu.maxScroll;
            }
            if (ListMenu.scrollOffset < 0) {
                ListMenu.scrollOffset = 0;
            }
            // scrollBase, the starting point for later drags, follows the selection only at the
            // first or last row.
            if (this.selected == this.items.size() - 1 || this.selected == 0) {
                ListMenu.scrollBase = ListMenu.scrollOffset;
            }
        }
        // Input is cleared every frame, so a single press acts only once.
        Game.clearInput();
    }

    public static void cinitclone() {
    }
}
