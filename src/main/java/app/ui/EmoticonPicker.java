/*
 * Shows a 5-column emoticon grid over another ImageCache screen and lets the user pick a cell by
 * touch or by keys. setContent stores the screen drawn beneath and shows the picker; layout and
 * paint both call that screen, so it must be set first. The selection index is static and is read
 * through getSelected. The sprite sheet and ten extra images load once, when the class
 * initialises.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class EmoticonPicker extends ImageCache
{
	public static EmoticonPicker instance;
	public static SpriteSheet emoticons;
	public static Image[] images;
	ImageCache content;
	public static int selected;
	public static int emoticonCount;
	public static int cellSize;

	public static EmoticonPicker getInstance()
	{
		if (EmoticonPicker.instance == null)
		{
			EmoticonPicker.instance = new EmoticonPicker();
		}
		return EmoticonPicker.instance;
	}

	public final void setContent(final ImageCache content)
	{
		this.content = content;
		super.show();
	}

	public EmoticonPicker()
	{
		final ClassPickAction classPickAction = new ClassPickAction(this);
		if (Game.touchMode)
		{
			this.leftCommand = new MenuItem("Ch\u1ecdn", classPickAction);
			this.centerCommand = null;
		}
		else
		{
			this.leftCommand = new MenuItem("", classPickAction);
			this.centerCommand = new MenuItem("Ch\u1ecdn", classPickAction);
		}
		this.rightCommand = new MenuItem("\u0110\u00f3ng", new ConfirmAction(this));
	}

	@Override
	public final void layout()
	{
		this.content.layout();
	}

	@Override
	public final void update()
	{
		if (Game.pointerReleased)
		{
			// The grid's top is at screenHeight - 8 - 6 * cellSize and it spans five cells in each
			// direction; a release outside it runs the right command.
			if (Game.isTouchIn(0, Game.screenHeight - 8 - 6 * EmoticonPicker.cellSize, 5 * EmoticonPicker.cellSize, 5 * EmoticonPicker.cellSize))
			{
				// a second tap on the same cell picks it
				final int n = Game.pointerRow(Game.screenHeight - 8 - 6 * EmoticonPicker.cellSize, EmoticonPicker.cellSize) * 5 + Game.pointerColumn(0, EmoticonPicker.cellSize);
				// The index is row * 5 + column, so row 1, column 2 gives 7; selected is updated
				// after the check, so the first tap only highlights the cell.
				if (EmoticonPicker.selected == n)
				{
					this.leftCommand.action.run();
				}
				EmoticonPicker.selected = n;
			}
			else
			{
				this.rightCommand.action.run();
			}
		}
		if (Game.keys[2])
		{
			// Key index 2 moves up a row and clamps at 0, and 8 moves down a row and clamps at the
			// last index, so 22 goes to 24; 4 and 6 step by one and wrap around.
			if ((EmoticonPicker.selected -= 5) < 0)
			{
				EmoticonPicker.selected = 0;
			}
			// Clearing the key means each press moves the selection once instead of every frame.
			Game.keys[2] = false;
		}
		else if (Game.keys[4])
		{
			if (--EmoticonPicker.selected < 0)
			{
				EmoticonPicker.selected = EmoticonPicker.emoticonCount - 1;
			}
			Game.keys[4] = false;
		}
		else if (Game.keys[6])
		{
			if (++EmoticonPicker.selected > EmoticonPicker.emoticonCount - 1)
			{
				EmoticonPicker.selected = 0;
			}
			Game.keys[6] = false;
		}
		else if (Game.keys[8])
		{
			if ((EmoticonPicker.selected += 5) > EmoticonPicker.emoticonCount - 1)
			{
				EmoticonPicker.selected = EmoticonPicker.emoticonCount - 1;
			}
			Game.keys[8] = false;
		}
		super.update();
	}

	@Override
	public final void paint(final Graphics g)
	{
		this.content.paint(g);
		g.setColor(14279153);
		g.fillRect(0, Game.screenHeight - 12 - 6 * EmoticonPicker.cellSize, 5 * EmoticonPicker.cellSize + 8, 5 * EmoticonPicker.cellSize + 7);
		g.setColor(4682453);
		g.fillRect(2, Game.screenHeight - 10 - 6 * EmoticonPicker.cellSize, 5 * EmoticonPicker.cellSize + 4, 5 * EmoticonPicker.cellSize + 3);
		g.translate(3, Game.screenHeight - 9 - 6 * EmoticonPicker.cellSize);
		g.setColor(14526993);
		// The highlight sits at column selected % 5 and row selected / 5, so index 7 is drawn at
		// (40, 20).
		g.fillRect(EmoticonPicker.selected % 5 * EmoticonPicker.cellSize, EmoticonPicker.selected / 5 * EmoticonPicker.cellSize, EmoticonPicker.cellSize + 1, EmoticonPicker.cellSize + 1);
		for (int i = 0; i < EmoticonPicker.emoticonCount; ++i)
		{
			EmoticonPicker.emoticons.drawFrame(i, 2 + i % 5 * EmoticonPicker.cellSize, 2 + i / 5 * EmoticonPicker.cellSize, 0, g);
		}
		// Reverses the earlier translate so that super.paint draws in screen coordinates.
		g.translate(-3, -(Game.screenHeight - 9 - 6 * EmoticonPicker.cellSize));
		super.paint(g);
	}

	static int getSelected()
	{
		return EmoticonPicker.selected;
	}

	public static void cinitclone()
	{
		EmoticonPicker.selected = 0;
		EmoticonPicker.emoticonCount = 25;
		EmoticonPicker.cellSize = 20;
		Resources.load("/icon");
		// Each 18-pixel frame is drawn 2 pixels into its 20-pixel cell.
		EmoticonPicker.emoticons = new SpriteSheet(Resources.loadImage("emoticon"), 18, 18);
		(EmoticonPicker.images = new Image[10])[0] = Resources.loadImage("1");
		EmoticonPicker.images[1] = Resources.loadImage("2");
		EmoticonPicker.images[2] = Resources.loadImage("3");
		EmoticonPicker.images[3] = Resources.loadImage("4");
		EmoticonPicker.images[4] = Resources.loadImage("5");
		EmoticonPicker.images[5] = Resources.loadImage("6");
		EmoticonPicker.images[6] = Resources.loadImage("7");
		EmoticonPicker.images[7] = Resources.loadImage("8");
		EmoticonPicker.images[8] = Resources.loadImage("9");
		EmoticonPicker.images[9] = Resources.loadImage("10");
		// Resources.bundle is cleared once every image has been loaded from it.
		Resources.bundle = null;
	}

	static
	{
		Static.regClass(42);
		EmoticonPicker.cinitclone();
	}
}
