/*
 * Shows a 5-by-5 emoticon picker over a parent scene. The emoticon strip is loaded once in the
 * static block, and the selection index is kept in a static field that callers read through
 * getSelected. While the panel is visible it keeps the parent alive: tick runs the parent's
 * update, and paint draws the parent first and then the grid on top. setParent must be called
 * before the panel ticks or paints, because both use parent.
 */
package app.game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class EmoticonPanel extends Screen2 {

	public static EmoticonPanel instance;
	public static Sprite2 emoticons;
	public static Image[] images;
	BaseScene parent;
	public static int selected;
	public static int count;
	public static int cellSize;

	static {
		Static.regClass(42);
		cinitclone();
	}

	/**
	 * Loads the emoticon strip from the /icon path as 18x18 frames, and loads ten further images
	 * named "1" to "10". When it finishes it sets the loader's buffer field to null.
	 */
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

	public final void setParent(BaseScene parent) {
		this.parent = parent;
		super.show();
	}

	/**
	 * On touch screens the left soft button carries the "Chọn" label and there is no centre
	 * command. On other devices the left button has an empty label and the centre command carries
	 * the label. All of these run the same selection action.
	 */
	public EmoticonPanel() {
		ExitSelectCommand selectAction = new ExitSelectCommand(this);

		if (GameCore.touchScreen) {
			Button selectBtn = new Button("Chọn", selectAction);
			leftMenu = selectBtn;
			command = null;
		} else {
			leftMenu = new Button("", selectAction);
			command = new Button("Chọn", selectAction);
		}

		ClosePanelCommand closeAction = new ClosePanelCommand(this);
		rightMenu = new Button("Đóng", closeAction);
	}

	public final void tick() {
		parent.update();
	}

	public final void update() {
		if (GameCore.pointerReleased) {
			// The touch area is 5 cells square. Its top sits 8 + 6 cells above the bottom of the
			// screen, so with a 320-pixel screen and 20-pixel cells it covers y 192 to 292 and x 0
			// to 100.
			int startY = GameCore.screenHeight - 8 - 6 * cellSize;
			int touchHeight = 5 * cellSize;
			int touchWidth = 5 * cellSize;
			if (GameCore.isPointerIn(0, startY, touchWidth, touchHeight)) {
				int row = GameCore.pointerRow(GameCore.screenHeight - 8 - 6 * cellSize, cellSize);
				int col = GameCore.pointerColumn(0, cellSize);
				// Cells are numbered row by row, five to a row, so row 2, column 3 gives index 13.
				int idx = row * 5 + col;
				// tapping the already selected cell confirms it
				if (selected == idx) {
					leftMenu.action.execute();
				}
				selected = idx;
			} else {
				// A tap anywhere outside the grid runs the close button's action.
				rightMenu.action.execute();
			}
		}

		// The else-if chain handles only one key in each update. Each flag is cleared once
		// handled, so a single press moves the selection once. Keys 2 and 8 move a whole row and
		// clamp at the ends; for example, 3 minus 5 gives -2, which is clamped to 0. Keys 4 and 6
		// move one cell and wrap around, so moving back from 0 lands on 24.
		if (GameCore.keyPressed[2]) {
			selected -= 5;
			if (selected < 0) {
				selected = 0;
			}
			GameCore.keyPressed[2] = false;
		} else if (GameCore.keyPressed[4]) {
			selected--;
			if (selected < 0) {
				selected = count - 1;
			}
			GameCore.keyPressed[4] = false;
		} else if (GameCore.keyPressed[6]) {
			selected++;
			if (selected > count - 1) {
				selected = 0;
			}
			GameCore.keyPressed[6] = false;
		} else if (GameCore.keyPressed[8]) {
			selected += 5;
			if (selected > count - 1) {
				selected = count - 1;
			}
			GameCore.keyPressed[8] = false;
		}

		super.update();
	}

	public final void paint(Graphics g) {
		parent.paint(g);

		// Draws an outer panel rectangle, then an inner one inset by 2 pixels, just above the
		// bottom of the screen.
		g.setColor(14279153);
		g.fillRect(0, GameCore.screenHeight - 12 - 6 * cellSize,
				5 * cellSize + 8, 5 * cellSize + 7);
		g.setColor(4682453);
		g.fillRect(2, GameCore.screenHeight - 10 - 6 * cellSize,
				5 * cellSize + 4, 5 * cellSize + 3);

		// The origin moves to the grid's top-left corner, so the highlight and the frames below
		// use cell-relative coordinates. The translate after the loop puts the origin back to 0,0
		// before the soft buttons are painted.
		g.translate(3, GameCore.screenHeight - 9 - 6 * cellSize);

		g.setColor(14526993);
		g.fillRect(selected % 5 * cellSize, selected / 5 * cellSize,
				cellSize + 1, cellSize + 1);

		for (int i = 0; i < count; i++) {
			emoticons.drawFrame(i, 2 + i % 5 * cellSize, 2 + i / 5 * cellSize, 0, g);
		}

		g.translate(-g.getTranslateX(), -g.getTranslateY());
		super.paint(g);
	}

	static int getSelected() {
		return selected;
	}

}
