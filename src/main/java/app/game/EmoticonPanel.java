/*
 * Shows a five-column emoticon grid over another layer and lets the user pick an icon with keys or
 * taps. setChild stores the layer drawn underneath and shows the panel. paint draws that layer,
 * then a framed box, the highlighted cell and every icon. update moves the shared selected index;
 * a second tap on the same cell runs the choose action, and a tap outside the grid runs the close
 * action. The icons, their count and the cell size are set once in the static initializer.
 */
package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class EmoticonPanel extends Panel {
    public static EmoticonPanel instance;
    public static SpriteSheet emoticonSheet;
    public static Image[] images;
    /**
     * Grid index computed as row*5+col, shared by every instance.
     */
    public static int selected;
    /**
     * Number of icons; 25 fills five rows of five.
     */
    public static int count;
    public static int cellSize;
    /**
     * Layer drawn beneath the grid and refreshed along with it; setChild must run before paint or
     * refresh use it.
     */
    Layer child;

    public static EmoticonPanel getInstance() {
        if (instance == null) {
            instance = new EmoticonPanel();
        }

        return instance;
    }
    
    public final void setChild(Layer child) {
        this.child = child;
        super.show();
    }
    public EmoticonPanel() {
        ChooseAction chooseAction = new ChooseAction(this);
        // On touch devices the left button chooses and there is no center button; otherwise the
        // left button is blank and the center button chooses.
        if (Game.isTouch) {
            this.leftButton = new Button("Chọn", chooseAction);
            this.centerButton = null;
        } else {
            this.leftButton = new Button("", chooseAction);
            this.centerButton = new Button("Chọn", chooseAction);
        }

        this.rightButton = new Button("Đóng", new ExecuteAction(this));
    }
    
    public final void refresh() {
        this.child.refresh();
    }

    public final void update() {
        if (Game.pointerReleased) {
            // The grid top sits 8 px above six cells from the bottom. For example, a 320 px screen
            // with 20 px cells gives 320 - 8 - 120 = 192, and the hit area is 100x100 px.
            int iconTopY = Game.screenHeight - 8 - 6 * cellSize;
            int gridWidth = 5 * cellSize;
            int gridHeight = 5 * cellSize;

            if (Game.isPointerIn(0, iconTopY, gridWidth, gridHeight)) {
                int row = Game.pointerRow(iconTopY, cellSize);
                int col = Game.pointerColumn(0, cellSize);
                // For example, row 2 and column 3 give index 13.
                int newSelected = row * 5 + col;
                // a second tap on the same icon chooses it
                if (selected == newSelected) {
                    this.leftButton.action.perform();
                }

                // Assigned after the comparison, so the first tap only selects and the second tap
                // chooses.
                selected = newSelected;
            } else {
                this.rightButton.action.perform();
            }
        }

        // Up moves one row and stops at 0. Left and right wrap around the whole range. Down moves
        // one row and stops at the last icon. Each branch clears its key flag so one press moves
        // once.
        if (Game.keyPressed[2]) {
            selected -= 5;
            if (selected < 0) {
                selected = 0;
            }

            Game.keyPressed[2] = false;
        } else if (Game.keyPressed[4]) {
            --selected;
            if (selected < 0) {
                selected = count - 1;
            }

            Game.keyPressed[4] = false;
        } else if (Game.keyPressed[6]) {
            ++selected;
            if (selected > count - 1) {
                selected = 0;
            }

            Game.keyPressed[6] = false;
        } else if (Game.keyPressed[8]) {
            selected += 5;
            if (selected > count - 1) {
                selected = count - 1;
            }

            Game.keyPressed[8] = false;
        }

        super.update();
    }

    public final void paint(Graphics graphics) {
        this.child.paint(graphics);
        graphics.setColor(14279153);
        // The outer frame starts 4 px above the grid top used in update, and the inner fill is
        // inset 2 px.
        graphics.fillRect(0, Game.screenHeight - 12 - 6 * cellSize, 5 * cellSize + 8, 5 * cellSize + 7);
        graphics.setColor(4682453);
        graphics.fillRect(2, Game.screenHeight - 10 - 6 * cellSize, 5 * cellSize + 4, 5 * cellSize + 3);

        graphics.translate(3, Game.screenHeight - 9 - 6 * cellSize);
        graphics.setColor(14526993);
        // The highlight covers the selected cell and is one pixel larger than a cell.
        graphics.fillRect(selected % 5 * cellSize, selected / 5 * cellSize, cellSize + 1, cellSize + 1);

        for(int i = 0; i < count; ++i) {
            // Frame i is drawn at column i%5 and row i/5, 2 px into its cell.
            emoticonSheet.drawFrame(i, 2 + i % 5 * cellSize, 2 + i / 5 * cellSize, 0, graphics);
        }

        super.paint(graphics);
    }

    static int getSelected() {
        return selected;
    }

    static {
        Static.regClass(42);
        cinitclone();
    }

    /**
     * Loads the icon pack, cuts the emoticon sheet into 18x18 frames and fetches ten more images
     * by name. All lookups happen between load and release.
     */
    public static void cinitclone() {
        selected = 0;
        count = 25;
        cellSize = 20;
        ResourcePack.load("/icon");
        emoticonSheet = new SpriteSheet(ResourcePack.getImage("emoticon"), 18, 18);
        images = new Image[10];
        images[0] = ResourcePack.getImage("1");
        images[1] = ResourcePack.getImage("2");
        images[2] = ResourcePack.getImage("3");
        images[3] = ResourcePack.getImage("4");
        images[4] = ResourcePack.getImage("5");
        images[5] = ResourcePack.getImage("6");
        images[6] = ResourcePack.getImage("7");
        images[7] = ResourcePack.getImage("8");
        images[8] = ResourcePack.getImage("9");
        images[9] = ResourcePack.getImage("10");
        ResourcePack.release();
    }
}
