/*
 * Lays out and drives a pop-up list of Buttons. setItems sizes the menu from the widest label and
 * the row count, places it and resets the selection and scroll. update handles keys, taps and
 * drags, and runs the chosen Button's action after setting active to false. The scroll fields are
 * static, so all menus share them, and setItems must run first because items has no default value.
 */
package game;

import java.util.Vector;

public final class ScrollableMenu {
    public boolean active;
    public Vector items;
    public int selectedIndex;
    public int menuX;
    public int menuY;
    public int menuWidth;
    public int menuHeight;
    public int menuBottom;
    /**
     * Pointer drag distance, scaled for long lists; it keeps its last value once a drag ends.
     */
    private int dragOffset = 0;
    /**
     * Vertical scroll offset in pixels, used with pointer Y values.
     */
    public static int scrollX;
    public static int scrollBase;
    public static int scrollLimit;
    public static int itemSpacing;
    public static int maxScroll;
    public static int scrollStep;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public final void setItems(Vector items, int alignment) {
        // An empty vector leaves the previous items, selection and active flag unchanged.
        if (items.size() == 0) {
            return;
        }
        int i = 0;
        this.items = items;
        menuWidth = 0;
        menuHeight = 0;

        while (i < items.size()) {
            Button item = (Button) items.elementAt(i++);

            int textWidth;
            if ((textWidth = FontHolder.font.stringWidth(item.label)) > menuWidth) {
                menuWidth = textWidth;
            }
            menuHeight += Metrics.lineHeight;
        }

        // The width is the widest label plus 10 px, but never less than 100.
        menuWidth += 10;
        if (menuWidth < 100) {
            menuWidth = 100;
        }

        menuHeight += 4;

        // Alignment 0 puts the menu on the left, 1 on the right, and any other value centres it.
        if (alignment == 0) {
            menuX = 2;
        } else if (alignment == 1) {
            menuX = GameCore.screenWidth - menuWidth - 2;
        } else {
            menuX = (GameCore.screenWidth >> 1) - (menuWidth >> 1);
        }

        menuY = (GameCore.screenHeight - 27 - menuHeight);

        // at most five rows are shown; the rest scrolls
        if (items.size() > 5) {
            // With line height 20 on a 320 px screen, menuY is 320-100-31 = 189 and menuHeight is
            // 104.
            menuY = (GameCore.screenHeight - (Metrics.lineHeight * 5)) - 31;
            menuHeight = (Metrics.lineHeight * 5) + 4;
        }

        if (GameCore.screenHeight < 200) {
            menuY += 10;
        }

        menuBottom = GameCore.screenHeight - Metrics.lineHeight;
        active = true;
        selectedIndex = 0;
        // With 8 rows of 20 px, maxScroll is 60. Lists of five rows or fewer clamp to 0.
        maxScroll = items.size() * Metrics.lineHeight - (Metrics.lineHeight * 5);

        if (maxScroll < 0) {
            maxScroll = 0;
        }

        scrollX = 0;
        scrollBase = 0;
        scrollStep = 50;
    }

    public final void update() {
        int item;
        boolean selectionChanged = false;

        // Keys 2 and 8 move the selection and wrap at both ends. Keys 5 and 12 run the selected
        // action. Key 13 closes the menu without an action, read from touchKeys on touch screens.
        if (GameCore.keys[2]) {
            selectionChanged = true;
            selectedIndex--;

            if (selectedIndex < 0) {
                selectedIndex = items.size() - 1;
            }
        } else if (GameCore.keys[8]) {
            selectionChanged = true;
            selectedIndex++;

            if (selectedIndex > items.size() - 1) {
                selectedIndex = 0;
            }
        } else if (GameCore.keys[5] || GameCore.keys[12]) {
            active = false;
            ((Button) items.elementAt(selectedIndex)).action.perform();
        } else if ((GameCore.touchScreen && GameCore.touchKeys[13])
                || (!GameCore.touchScreen && GameCore.keys[13])) {
            active = false;
        }

        if (GameCore.dragging) {
            dragOffset = GameCore.pointerY - GameCore.dragStartY;
            int rowCount;
            // Long lists scroll faster. With 40 rows of 20 px and menuHeight 104, 800/208 = 3
            // triples the drag, while 20 rows give 1 and leave it unchanged.
            if ((rowCount = items.size() * Metrics.lineHeight
                    / (menuHeight << 1)) != 0) {
                dragOffset *= rowCount;
            }
        }

        if (GameCore.pointerPressed) {
            if (!GameCore.hitTest(menuX, menuY, menuWidth,
                    menuHeight)) {
                // a tap outside the menu may hit one of the soft buttons
                for (item = 0; item < 3; item++) {
                    if (GameCore.hitTest(Metrics.softButtons[item].x,
                            Metrics.softButtons[item].y, 40, 22)) {
                        active = false;

                        if (item < 2) {
                            ((Button) items.elementAt(selectedIndex)).action.perform();
                        }
                    }
                }
            } else {
                scrollX = scrollBase + dragOffset;
                // The drag may overshoot by 30 px at either end.
                if (scrollX < -30) {
                    scrollX = -30;
                }

                if (scrollX > maxScroll + 30) {
                    scrollX = maxScroll + 30;
                }

                int topY = menuY;

                if (dragOffset == 0) {
                    selectionChanged = true;
                }

                // Maps the tap to a row. With scrollX 0, dragStartY 230, menuY 189 and line height
                // 20, the result is 41/20 = row 2.
                item = (scrollX + GameCore.dragStartY - topY)
                        / Metrics.lineHeight;

                // tapping the already selected row without dragging activates it
                if (selectedIndex == item && dragOffset == 0) {
                    active = false;
                    ((Button) items.elementAt(selectedIndex)).action.perform();
                }

                selectedIndex = item;

                if (selectedIndex < 0) {
                    selectedIndex = 0;
                }

                if (selectedIndex >= items.size()) {
                    selectedIndex = items.size() - 1;
                }
            }
        }

        if (selectionChanged) {
            // Puts the selected row third from the top, clamped to [0, maxScroll]. Selecting row 6
            // with 20 px rows gives 80, which is cut to a maxScroll of 60.
            scrollX = (selectedIndex * Metrics.lineHeight)
                    - (2 * Metrics.lineHeight);

            if (scrollX > maxScroll) {
                scrollX = maxScroll;
            }

            if (scrollX < 0) {
                scrollX = 0;
            }

            // scrollBase, the start point for drags, is updated only when the first or last row is
            // selected.
            if (selectedIndex == items.size() - 1 || selectedIndex == 0) {
                scrollBase = scrollX;
            }
        }

        GameCore.redraw();
    }

    public static void cinitclone() {
    }
}
