/*
 * A singleton emoticon picker that draws itself over a parent screen. attach stores the parent and
 * shows the dialog. paint first repaints the parent, then draws a framed five-column grid of
 * emoticon frames from a shared sheet with the selected cell highlighted. handleInput moves the
 * static selection by touch or direction keys before passing input on to the base class. The
 * selection, grid size and images are static, so they are shared by every picker and kept between
 * openings.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Emoticon picker dialog with a grid of emoticon icons.
 */
public final class EmoticonPicker extends Metrics {

    public static EmoticonPicker instance;
    public static EmoticonSheet emoticonSheet;
    public static Image[] emoticonImages;
    Metrics parent;
    public static int selected;
    public static int count;    // number of emoticons in the grid
    public static int cellSize;  // grid cell size in pixels

    static {
        Static.regClass(42);
        cinitclone();
    }

    public static EmoticonPicker getInstance() {
        if (instance == null) {
            instance = new EmoticonPicker();
        }
        return instance;
    }

    /**
     * In limited mode the "Chọn" label sits on the confirm button and there is no second button;
     * otherwise the confirm button has an empty label and the second button carries "Chọn". Both
     * buttons run the same ClosePanelAction.
     */
    public EmoticonPicker() {
        ClosePanelAction pCard = new ClosePanelAction(this);
        if (GameCore.limited) {
            confirmButton = new Button("Chọn", pCard);
            secondButton = null;
        } else {
            confirmButton = new Button("", pCard);
            secondButton = new Button("Chọn", pCard);
        }
        closeButton = new Button("Đóng", new CloseAction(this));
    }

    /**
     * Forwards the refresh to the parent screen.
     */
    public final void refresh() {
        parent.refresh();
    }

    public final void attach(Metrics p) {
        this.parent = p;
        super.show();
    }

    /**
     * Runs once from the static initializer. With 25 emoticons and 20-pixel cells, the grid is 5
     * by 5, or 100 by 100 pixels. The strip is cut into 18x18 frames, which fit inside the cells
     * with a 2-pixel margin.
     */
    public static void cinitclone() {
        selected = 0;
        count = 25;
        cellSize = 20;
        Resources.setFolder("/icon");
        emoticonSheet = new EmoticonSheet(Resources.loadImage("emoticon"), 18, 18);
        emoticonImages = new Image[10];
        emoticonImages[0] = Resources.loadImage("1");
        emoticonImages[1] = Resources.loadImage("2");
        emoticonImages[2] = Resources.loadImage("3");
        emoticonImages[3] = Resources.loadImage("4");
        emoticonImages[4] = Resources.loadImage("5");
        emoticonImages[5] = Resources.loadImage("6");
        emoticonImages[6] = Resources.loadImage("7");
        emoticonImages[7] = Resources.loadImage("8");
        emoticonImages[8] = Resources.loadImage("9");
        emoticonImages[9] = Resources.loadImage("10");
        Resources.cache = null;
    }

    public final void handleInput() {
        if (GameCore.pointerReleased) {
            if (GameCore.hitTest(0, GameCore.screenHeight - 8 - (6 * cellSize), 5 * cellSize, 5 * cellSize)) {
                int col = GameCore.column(GameCore.screenHeight - 8 - (6 * cellSize), cellSize);
                int row = GameCore.row(0, cellSize);
                int clickedIdx = col * 5 + row;
                // A tap on the cell that is already selected runs the confirm action, so picking
                // by touch takes two taps on the same cell. A tap anywhere outside the grid runs
                // the close action instead.
                if (selected == clickedIdx) {
                    confirmButton.action.perform();
                }
                selected = clickedIdx;
            } else {
                closeButton.action.perform();
            }
        }
        // Only one direction key is handled per frame, and its flag is cleared so one press moves
        // one step. Up and down move by a whole row and clamp at the ends: 22 plus 5 gives 27,
        // which clamps to 24. Left and right wrap around instead: 24 plus 1 gives 0.
        if (GameCore.keys[2]) {
            selected -= 5;
            if (selected < 0) {
                selected = 0;
            }
            GameCore.keys[2] = false;
        } else if (GameCore.keys[4]) {
            selected--;
            if (selected < 0) {
                selected = count - 1;
            }
            GameCore.keys[4] = false;
        } else if (GameCore.keys[6]) {
            selected++;
            if (selected > count - 1) {
                selected = 0;
            }
            GameCore.keys[6] = false;
        } else if (GameCore.keys[8]) {
            selected += 5;
            if (selected > count - 1) {
                selected = count - 1;
            }
            GameCore.keys[8] = false;
        }
        super.handleInput();
    }

    public final void paint(Graphics g) {
        parent.paint(g);
        int x = 0;
        // The frame is 5*cellSize+8 wide and 5*cellSize+7 high, for example 108 by 107 pixels with
        // 20-pixel cells. The grid is then drawn in a coordinate space shifted 3 pixels inside the
        // frame.
        int y = GameCore.screenHeight - 12 - 6 * cellSize;
        int w = 5 * cellSize + 8;
        int h = 5 * cellSize + 7;
        g.setColor(14279153);
        g.fillRect(x, y, w, h);
        g.setColor(4682453);
        g.fillRect(x + 2, y + 2, w - 4, h - 4);
        g.translate(x + 3, y + 3);
        g.setColor(14526993);
        // Index 7 falls in column 2, row 1, so the highlight is drawn at (40, 20).
        g.fillRect((selected % 5) * cellSize, (selected / 5) * cellSize, cellSize + 1, cellSize + 1);
        for (int i = 0; i < count; i++) {
            emoticonSheet.drawFrame(i, 2 + (i % 5) * cellSize, 2 + (i / 5) * cellSize, 0, g);
        }
        // The translation is undone before the base class paints its buttons, so the buttons are
        // drawn in screen coordinates.
        g.translate(-(x + 3), -(y + 3));
        super.paint(g);
    }

    static int getSelected() {
        return selected;
    }

}
