/*
 * Popup menu of Buttons: layout sizes and places it from the label widths and the screen size, and
 * handleInput, called while it is active, moves the selection by keys or touch and runs the chosen
 * Button's action. No more than five rows are visible at once. Scroll state lives in static fields
 * shared by every instance, and layout resets it, so layout must run before handleInput. Choosing
 * an item or cancelling sets active to false for the caller to test.
 */
package app.game2;

import java.util.Vector;

public final class MenuList 
{
    public Vector items;
    public int selected;
    public int x;
    public int y;
    public int width;
    public int height;
    public int footerY;
    public boolean active;
    /**
     * Last computed drag distance in pixels, scaled up for long lists; on release, 0 means a tap
     * and anything else a scroll.
     */
    private int dragDelta = 0;
    /**
     * Pixel offset of the first visible row; kept within -30..scrollMax+30 after a touch and
     * within 0..scrollMax after a key move.
     */
    public static int scrollPos;
    /**
     * Offset a drag scrolls from; set to 0 by layout and afterwards changed only when a key move
     * lands on the first or last item.
     */
    public static int scrollBase;
    public static int touchStart;
    public static int slack;
    /**
     * Largest scroll offset: the height of the rows beyond the five visible ones, never below 0.
     */
    public static int scrollMax;
    public static int scrollAnchor;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public MenuList() {
    }

    public final void layout(Vector items, int align) {
        // An empty list keeps the previous items and geometry, and active is left unchanged, so
        // the menu does not open.
        if (items.size() == 0) {
            return;
        }
        this.items = items;
        this.width = 0;
        this.height = 0;
        for (int i = 0; i < items.size(); ++i) {
            Button button = (Button) items.elementAt(i);
            int w;
            if ((w = Font.normal.stringWidth(button.label)) > this.width) {
                this.width = w;
            }
            this.height += Screen2.itemHeight;
        }
        // Adds 10 px of padding, then enforces a 100 px minimum; e.g. a widest label of 60 px
        // gives 70, which is raised to 100.
        this.width += 10;
        if (this.width < 100) {
            this.width = 100;
        }
        this.height += 4;
        // Align 0 pins the menu to the left edge and 1 to the right edge, each with a 2 px margin;
        // any other value centers it.
        if (align == 0) {
            this.x = 2;
        } else if (align == 1) {
            this.x = GameCore.width - this.width - 2;
        } else {
            this.x = (GameCore.width >> 1) - (this.width >> 1);
        }
        // The bottom edge sits 27 px above the screen bottom; with more than five items the height
        // is cut to five rows plus 4 px and the bottom stays at the same place (H - 5h - 31 + 5h +
        // 4 = H - 27).
        this.y = GameCore.height - 27 - this.height;
        if (items.size() > 5) {
            this.y = GameCore.height - Screen2.itemHeight * 5 - 31;
            this.height = Screen2.itemHeight * 5 + 4;
        }
        // Screens under 200 px tall shift the menu 10 px down.
        if (GameCore.height < 200) {
            this.y += 10;
        }
        this.footerY = GameCore.height - Screen2.itemHeight;
        this.active = true;
        this.selected = 0;
        // E.g. 8 items of 20 px give 160 - 100 = 60 px of scroll; 3 items give a negative value,
        // which is clamped to 0.
        if ((MenuList.scrollMax = this.items.size() * Screen2.itemHeight - Screen2.itemHeight * 5) < 0) {
            MenuList.scrollMax = 0;
        }
        MenuList.scrollPos = 0;
        MenuList.scrollBase = 0;
        MenuList.scrollAnchor = 50;
    }

    public final void handleInput() {
        boolean isChangeItem = false;
        // keys[2] steps back and keys[8] steps forward, both wrapping around, so stepping back
        // from item 0 reaches the last item.
        if (GameCore.keys[2]) {
            isChangeItem = true;
            --this.selected;
            if (this.selected < 0) {
                this.selected = this.items.size() - 1;
            }
        } else if (GameCore.keys[8]) {
            isChangeItem = true;
            ++this.selected;
            if (this.selected > this.items.size() - 1) {
                this.selected = 0;
            }
        } else if (GameCore.keys[5] || GameCore.keys[12]) {
            // active is cleared before the action runs, so an action that lays out a new menu can
            // turn it back on.
            this.active = false;
            ((Button) this.items.elementAt(this.selected)).action.execute();
        } else if ((GameCore.touch && GameCore.softKeys[13]) || (!GameCore.touch && GameCore.keys[13])) {
            this.active = false;
        }

        if (GameCore.dragging) {
            this.dragDelta = GameCore.pointerY - GameCore.pointerStartY;
            int factor;
            // Drag distance is multiplied by items*rowHeight/(2*height) when that is non-zero;
            // e.g. 20 rows of 20 px in a 104 px menu give 400/208 = 1 (unchanged), while 40 rows
            // give 3.
            if ((factor = this.items.size() * Screen2.itemHeight / (this.height << 1)) != 0) {
                this.dragDelta *= factor;
            }
        }
        if (GameCore.pointerReleased) {
            // A release outside the menu tests the three 40×22 hit areas: any of them closes the
            // menu, and the first two also run the selected item.
            if (!GameCore.isPointerIn(this.x, this.y, this.width, this.height)) {
                for (int i = 0; i < 3; ++i) {
                    if (GameCore.isPointerIn(Screen2.hitAreas[i].x, Screen2.hitAreas[i].y, 40, 22)) {
                        this.active = false;
                        if (i < 2) {
                            ((Button) this.items.elementAt(this.selected)).action.execute();
                        }
                    }
                }

            } else {
                // Inside the menu the list scrolls from scrollBase by the drag, with up to 30 px
                // of overscroll at either end.
                if ((MenuList.scrollPos = MenuList.scrollBase + this.dragDelta) < -30) {
                    MenuList.scrollPos = -30;
                }
                if (MenuList.scrollPos > MenuList.scrollMax + 30) {
                    MenuList.scrollPos = MenuList.scrollMax + 30;
                }
                if (this.dragDelta == 0) {
                    isChangeItem = true;
                }
                final int touchedIndex;
                // The touched row is (scrollPos + press y - menu y) / row height; e.g. scrollPos
                // 40, a press 30 px below y and 20 px rows give row 3. Tapping the row that is
                // already selected without dragging runs it, while other taps only move the
                // selection.
                if ((touchedIndex = (MenuList.scrollPos + GameCore.pointerStartY - this.y) / Screen2.itemHeight) == this.selected && this.dragDelta == 0) {
                    this.active = false;
                    ((Button) this.items.elementAt(this.selected)).action.execute();
                }
                // Clamped to the list, so a touch below the last row selects the last item.
                this.selected = touchedIndex;
                if (this.selected < 0) {
                    this.selected = 0;
                }
                if (this.selected >= this.items.size()) {
                    this.selected = this.items.size() - 1;
                }

            }
        }
        if (isChangeItem) {
            // After a key move or a tap, the selection is kept in the third visible row where
            // possible: scrollPos = (selected - 2) * row height, clamped to 0..scrollMax.
            if ((MenuList.scrollPos = this.selected * Screen2.itemHeight - 2 * Screen2.itemHeight) > MenuList.scrollMax) {
                MenuList.scrollPos = MenuList.scrollMax;
            }
            if (MenuList.scrollPos < 0) {
                MenuList.scrollPos = 0;
            }
            // scrollBase only follows at the ends of the list, so a later drag starts from the top
            // or bottom position.
            if (this.selected == this.items.size() - 1 || this.selected == 0) {
                MenuList.scrollBase = MenuList.scrollPos;
            }
        }
        GameCore.resetInput();
    }

    public static void cinitclone() {
    }

}
