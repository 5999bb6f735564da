package app.game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class EmoticonPanel extends GameScreen {

	public static EmoticonPanel instance;
	public static Sprite2 emoticons;
	public static Image[] images;
	GameScreen parent;
	public static int selected;
	public static int count;
	public static int cellSize;

	static {
		Static.regClass(42);
		cinitclone();
	}

	public static void cinitclone() {
		selected = 0;
		count = 25;
		cellSize = 20;

		ResourceLoader.setPath("/icon");
		Image emoticonImg = ResourceLoader.loadImage("emoticon");
		emoticons = new Sprite2(emoticonImg, 18, 18);

		images = new Image[10];
		images[0] = ResourceLoader.loadImage("1");
		images[1] = ResourceLoader.loadImage("2");
		images[2] = ResourceLoader.loadImage("3");
		images[3] = ResourceLoader.loadImage("4");
		images[4] = ResourceLoader.loadImage("5");
		images[5] = ResourceLoader.loadImage("6");
		images[6] = ResourceLoader.loadImage("7");
		images[7] = ResourceLoader.loadImage("8");
		images[8] = ResourceLoader.loadImage("9");
		images[9] = ResourceLoader.loadImage("10");

		ResourceLoader.buffer = null;
	}

	/**
	 * Get singleton instance.
	 */
	public static EmoticonPanel getInstance() {
		if (instance == null) {
			instance = new EmoticonPanel();
		}
		return instance;
	}

	public final void setParent(GameScreen parent) {
		this.parent = parent;
		super.show();
	}

	public EmoticonPanel() {
		ButtonAction selectAction = new ButtonAction(this);

		if (Engine.touchScreen) {
			Button selectBtn = new Button("Chọn", selectAction);
			leftCommand = selectBtn;
			centerCommand = null;
		} else {
			leftCommand = new Button("", selectAction);
			centerCommand = new Button("Chọn", selectAction);
		}

		ClosePanelCommand closeAction = new ClosePanelCommand(this);
		rightCommand = new Button("Đóng", closeAction);
	}

	public final void tick() {
		parent.tick();
	}

	public final void update() {
		if (Engine.pointerReleased) {
			int startY = Engine.screenHeight - 8 - 6 * cellSize;
			int touchHeight = 5 * cellSize;
			int touchWidth = 5 * cellSize;
			if (Engine.isPointerIn(0, startY, touchWidth, touchHeight)) {
				int row = Engine.pointerRow(Engine.screenHeight - 8 - 6 * cellSize, cellSize);
				int col = Engine.pointerColumn(0, cellSize);
				int idx = row * 5 + col;
				// tapping the already selected cell confirms it
				if (selected == idx) {
					leftCommand.action.execute();
				}
				selected = idx;
			} else {
				rightCommand.action.execute();
			}
		}

		if (Engine.keyPressed[2]) {
			selected -= 5;
			if (selected < 0) {
				selected = 0;
			}
			Engine.keyPressed[2] = false;
		} else if (Engine.keyPressed[4]) {
			selected--;
			if (selected < 0) {
				selected = count - 1;
			}
			Engine.keyPressed[4] = false;
		} else if (Engine.keyPressed[6]) {
			selected++;
			if (selected > count - 1) {
				selected = 0;
			}
			Engine.keyPressed[6] = false;
		} else if (Engine.keyPressed[8]) {
			selected += 5;
			if (selected > count - 1) {
				selected = count - 1;
			}
			Engine.keyPressed[8] = false;
		}

		super.update();
	}

	public final void paint(Graphics g) {
		parent.paint(g);

		g.setColor(14279153);
		g.fillRect(0, Engine.screenHeight - 12 - 6 * cellSize,
				5 * cellSize + 8, 5 * cellSize + 7);
		g.setColor(4682453);
		g.fillRect(2, Engine.screenHeight - 10 - 6 * cellSize,
				5 * cellSize + 4, 5 * cellSize + 3);

		g.translate(3, Engine.screenHeight - 9 - 6 * cellSize);

		g.setColor(14526993);
		g.fillRect(selected % 5 * cellSize, selected / 5 * cellSize,
				cellSize + 1, cellSize + 1);

		for (int i = 0; i < count; i++) {
			emoticons.drawFrame(i, 2 + i % 5 * cellSize, 2 + i / 5 * cellSize, 0, g);
		}

		super.paint(g);
	}

	static int getSelected() {
		return selected;
	}

}
