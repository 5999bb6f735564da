package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class EmoticonPanel extends Layer {
    public static EmoticonPanel instance;
    public static SpriteSheet emoticonSheet;
    public static Image[] images;
    public static int selected;
    public static int count;
    public static int cellSize;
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
            int iconTopY = Game.screenHeight - 8 - 6 * cellSize;
            int gridWidth = 5 * cellSize;
            int gridHeight = 5 * cellSize;

            if (Game.isPointerIn(0, iconTopY, gridWidth, gridHeight)) {
                int row = Game.pointerRow(iconTopY, cellSize);
                int col = Game.pointerColumn(0, cellSize);
                int newSelected = row * 5 + col;
                // a second tap on the same icon chooses it
                if (selected == newSelected) {
                    this.leftButton.action.perform();
                }

                selected = newSelected;
            } else {
                this.rightButton.action.perform();
            }
        }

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
        graphics.fillRect(0, Game.screenHeight - 12 - 6 * cellSize, 5 * cellSize + 8, 5 * cellSize + 7);
        graphics.setColor(4682453);
        graphics.fillRect(2, Game.screenHeight - 10 - 6 * cellSize, 5 * cellSize + 4, 5 * cellSize + 3);

        graphics.translate(3, Game.screenHeight - 9 - 6 * cellSize);
        graphics.setColor(14526993);
        graphics.fillRect(selected % 5 * cellSize, selected / 5 * cellSize, cellSize + 1, cellSize + 1);

        for(int i = 0; i < count; ++i) {
            emoticonSheet.drawFrame(i, 2 + i % 5 * cellSize, 2 + i / 5 * cellSize, 0, graphics);
        }

        super.paint(graphics);
    }

    static int getSelected() {
        return selected;
    }

    static {
        Static.regClass(42);
        initStatics();
    }

    public static void initStatics() {
        selected = 0;
        count = 25;
        cellSize = 20;
        ImageLoader.open("/icon");
        emoticonSheet = new SpriteSheet(ImageLoader.load("emoticon"), 18, 18);
        images = new Image[10];
        images[0] = ImageLoader.load("1");
        images[1] = ImageLoader.load("2");
        images[2] = ImageLoader.load("3");
        images[3] = ImageLoader.load("4");
        images[4] = ImageLoader.load("5");
        images[5] = ImageLoader.load("6");
        images[6] = ImageLoader.load("7");
        images[7] = ImageLoader.load("8");
        images[8] = ImageLoader.load("9");
        images[9] = ImageLoader.load("10");
        ImageLoader.archive = null;
    }
}
