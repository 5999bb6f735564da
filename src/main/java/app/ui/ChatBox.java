/*
 * Holds a scrolling chat log: messages are word-wrapped into at most 100 lines, painted one per
 * 13-pixel row, and scrolled by keys, drag or tap. The scroll position, target, velocity and limit
 * are static, so every ChatBox shares them. updateScrollBounds sets them for the box on the
 * current tab and jumps to the bottom. handleInput moves the target each frame and eases scrollY
 * towards it, and paint draws from that scrollY.
 */
package app.ui;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class ChatBox
{
	public Vector lines;
	public MenuItem sendCommand;
	public MenuItem closeCommand;
	public int style;
	public String prefix;
	public boolean hasInput;
	public boolean dirty;
	private int lineHeight = 13;
	public int viewHeight;
	private int visibleLines;
	public int lastIndex;
	public String lastLine;
	public String title;
	public static int maxScroll;
	public static int scrollY;
	public static int scrollTarget;
	public static int scrollVelocity;
	public static int scrollDelta;
	private boolean dragging = false;
	private int selectedLine = 0;
	private int dragStartY = 0;

	static
	{
		Static.regClass(40);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public ChatBox(String title, int style, MenuItem sendCommand, final MenuItem closeCommand, final boolean hasInput)
	{
		lines = new Vector();
		prefix = "";
		this.title = title;
		if (title.length() >= 3)
		{
			title.substring(0, 3);
			title.substring(title.length() - 3, title.length());
		}

		this.style = style;
		this.sendCommand = sendCommand;
		this.closeCommand = closeCommand;
		this.hasInput = hasInput;
		dirty = true;
	}

	public final void addNamedMessage(final String sender, final String message)
	{
		dirty = true;
		final StringBuffer stringBuffer;
		addMessage((stringBuffer = new StringBuffer(String.valueOf(sender))).append(": ").append(message).toString());
	}

	public final void addMessage(final String text)
	{
		// wrap to the screen width and keep only the last 100 lines
		final String[] subStrings = Fonts.normal.wrap(text, Game.screenWidth - 16);
		for (int i = 0; i < subStrings.length; ++i)
		{
			this.lines.addElement(subStrings[i]);
			if (this.lines.size() > 100)
			{
				this.lines.removeElementAt(0);
			}
		}

		// lastLine is the first wrapped piece, or the second one when the first ends in a colon
		// and a second piece exists.
		this.lastLine = subStrings[0];
		final String lastChar = this.lastLine.substring(Math.max(0, this.lastLine.length() - 1), this.lastLine.length());
		Util.log(new StringBuffer("c=").append(lastChar).toString());
		if (lastChar.equals(":") && subStrings.length >= 2)
		{
			this.lastLine = subStrings[1];
		}

		// Only the box on the current tab resets the shared scroll state, which also jumps the
		// view to the newest line.
		if (this == ScreenManager.getInstance().getTab(ScreenManager.getInstance().currentTab))
		{
			this.updateScrollBounds();
		}
	}

	public final void updateScrollBounds()
	{
		if (this.hasInput)
		{
			this.viewHeight = Game.screenHeight - 55;
		}
		else
		{
			this.viewHeight = Game.screenHeight - 25;
		}
		// Example: a screen height of 320 with input gives viewHeight 265 and visibleLines 132 /
		// 14 = 9.
		this.visibleLines = (this.viewHeight / 2) / 14;
		ProgressBar.getInstance().setProgress(this.viewHeight, this.lines.size() * this.lineHeight, ChatBox.scrollY);
		// With 30 lines at 13 pixels, 390 - 265 gives maxScroll 125; when all lines fit, the value
		// is clamped to 0.
		if ((ChatBox.maxScroll = this.lines.size() * this.lineHeight - this.viewHeight) < 0)
		{
			ChatBox.maxScroll = 0;
		}
		ChatBox.scrollY = ChatBox.maxScroll;
	}

	public final void paint(final Graphics g)
	{
		g.translate(0, 5);
		// The translation is not undone here, so the caller's Graphics stays shifted by 5 -
		// scrollY.
		g.translate(0, -ChatBox.scrollY);
		int n;
		if ((n = ChatBox.scrollY / this.lineHeight) < 0)
		{
			n = 0;
		}
		final int n2;
		if ((n2 = n + this.viewHeight / this.lineHeight + 1) > this.lines.size())
		{
			final int size = this.lines.size();
		}
		for (int i = 0; i < this.lines.size(); ++i)
		{
			final String s = (String) this.lines.elementAt(i);
			if (this.style != 0)
			{
				Fonts.styled.drawString(g, s, 8, i * this.lineHeight, 0);
			}
			else
			{
				Fonts.normal.drawString(g, s, 8, i * this.lineHeight, 0);
			}
		}
	}

	public final void handleInput()
	{
		boolean b = false;
		// Key 2 keeps selectedLine at or above visibleLines; key 8 advances it only while scrollY
		// is below maxScroll and stops at size minus visibleLines.
		if (Game.keyHeld[2])
		{
			b = true;
			--this.selectedLine;
			if (this.selectedLine < this.visibleLines)
			{
				this.selectedLine = this.visibleLines;
			}
		}
		else if (Game.keyHeld[8])
		{
			b = true;
			if (ChatBox.scrollY < ChatBox.maxScroll)
			{
				++this.selectedLine;
			}
			if (this.selectedLine > this.lines.size() - this.visibleLines)
			{
				this.selectedLine = this.lines.size() - this.visibleLines;
			}
		}
		if (Game.dragging)
		{
			if (!this.dragging)
			{
				this.dragging = true;
				this.dragStartY = ChatBox.scrollY;
			}
			// Dragging moves the target by the pointer's travel from where the drag began, and the
			// result is clamped between 0 and maxScroll.
			if ((ChatBox.scrollTarget = this.dragStartY + (Game.pointerStartY - Game.pointerY)) < 0)
			{
				ChatBox.scrollTarget = 0;
			}
			if (ChatBox.scrollTarget > ChatBox.maxScroll + 30)
			{
				ChatBox.scrollTarget = ChatBox.maxScroll + 30;
			}
			if (ChatBox.scrollTarget > ChatBox.maxScroll)
			{
				ChatBox.scrollTarget = ChatBox.maxScroll;
			}
		}
		if (Game.pointerReleased)
		{
			this.dragging = false;
			// a short release counts as a tap on a line
			if (Math.abs(Game.pointerStartY - Game.pointerY) < 10)
			{
				// Maps the tap's y to a line index: add the scroll target, subtract 30 and
				// ImageCache.lineHeight, divide by 13, then clamp to a valid index.
				this.selectedLine = (ChatBox.scrollTarget + Game.pointerY) - 30 - ImageCache.lineHeight;
				this.selectedLine /= this.lineHeight;
				if (this.selectedLine < 0)
				{
					this.selectedLine = 0;
				}
				if (this.selectedLine >= this.lines.size())
				{
					this.selectedLine = this.lines.size() - 1;
				}
			}
		}
		if (b)
		{
			// After a key move the target centres the selected line; at the first or last line
			// scrollY jumps there at once.
			if ((ChatBox.scrollTarget = this.selectedLine * 13 - this.viewHeight / 2) < 0)
			{
				ChatBox.scrollTarget = 0;
			}
			if (ChatBox.scrollTarget > ChatBox.maxScroll)
			{
				ChatBox.scrollTarget = ChatBox.maxScroll;
			}
			if (this.selectedLine == this.lines.size() - 1 || this.selectedLine == 0)
			{
				ChatBox.scrollY = ChatBox.scrollTarget;
			}
		}
		ProgressBar.getInstance().setValue(ChatBox.scrollY);
		// When scrollY is nearly at the target but past either end, the target is pulled back to 0
		// or to maxScroll.
		if (Math.abs(ChatBox.scrollTarget - ChatBox.scrollY) < 15 && ChatBox.scrollY < 0)
		{
			ChatBox.scrollTarget = 0;
		}
		if (Math.abs(ChatBox.scrollTarget - ChatBox.scrollY) < 10 && ChatBox.scrollY > ChatBox.maxScroll)
		{
			ChatBox.scrollTarget = ChatBox.maxScroll;
		}
		// ease the scroll position towards the target
		if (ChatBox.scrollY != ChatBox.scrollTarget)
		{
			// Each frame adds four times the gap to the velocity, moves by velocity / 16 and keeps
			// the low 4 bits, so about a quarter of the gap is covered; going from 0 to 100, the
			// first step is 25.
			ChatBox.scrollDelta = ChatBox.scrollTarget - ChatBox.scrollY << 2;
			ChatBox.scrollVelocity += ChatBox.scrollDelta;
			ChatBox.scrollY += ChatBox.scrollVelocity >> 4;
			ChatBox.scrollVelocity &= 0xF;
		}
	}
}
