package app.game2;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Wrapped chat history with eased scrolling. The scroll fields are static, so every panel shares
 * one scroll position.
 */
public final class ChatPanel {

	public boolean autoScroll;
	public String title;
	public Button leftCommand;
	public Button rightCommand;
	public Vector lines = new Vector();
	public String text = "";
	public int fontMode;
	public boolean hasHeader;
	public int viewHeight;
	private int lineHeight = 13;
	private int selectedLine = 0;
	private int pageStep;
	public static int scrollTarget;
	public static int scrollOffset;
	public static int scrollVelocity;
	public static int scrollDelta;
	public static int maxScroll;
	public int lastLength;
	public String lastLine;
	private int dragStartOffset = 0;
	private boolean dragging = false;

	static {
		Static.regClass(40);
		cinitclone();
	}

	public ChatPanel(String title, int fontMode, Button leftCommand, Button rightCommand, boolean hasHeader) {
		this.title = title;
		if (title.length() >= 3) {
			this.title.substring(0, 3);
			this.title.substring(title.length() - 3, title.length());
		}

		this.fontMode = fontMode;
		this.leftCommand = leftCommand;
		this.rightCommand = rightCommand;
		this.hasHeader = hasHeader;
		autoScroll = true;
	}

	public final void addMessage(String name, String msg) {
		autoScroll = true;
		addLine(new StringBuffer(String.valueOf(name)).append(": ").append(msg).toString());
	}

	public final void addLine(String str) {
		// The wrap width leaves room for the 8 px left margin used when painting.
		String[] wrapped = Font.normal.wrap(str, ChatScreen.width - 16);
		for (int index = 0; index < wrapped.length; index++) {
			lines.addElement(wrapped[index]);
			// keep at most 100 lines of history
			if (lines.size() > 100) {
				lines.removeElementAt(0);
			}
		}

		// Assumes wrap returns at least one non-empty line, because an empty first line makes the
		// substring below throw.
		lastLine = wrapped[0];
		String lastChar = lastLine.substring(lastLine.length() - 1, lastLine.length());
		RecordStore.log(new StringBuffer("c=").append(lastChar).toString());
		// a first line that only holds "name:" is replaced by the next line
		if ((lastLine == null || lastChar.equals(":")) && lastLine.length() >= 2 && wrapped.length > 1) {
			lastLine = wrapped[1];
		}

		// Layout is recomputed only when this panel is on the visible tab.
		if (this == ChatScreen.getInstance().getPanel(ChatScreen.getInstance().currentTab)) {
			updateLayout();
		}
	}

	public final void updateLayout() {
		if (hasHeader) {
			viewHeight = ChatScreen.height - 55;
		} else {
			viewHeight = ChatScreen.height - 25;
		}

		// Half a page in lines, e.g. viewHeight 265 gives 265 / 2 / 14 = 9.
		pageStep = viewHeight / 2 / 14;
		int size = lines.size();
		ProgressBar.getInstance().reset(viewHeight, size * lineHeight, scrollOffset);
		// E.g. 30 lines * 13 - 265 = 125. When the content is shorter than the view, the result is
		// clamped to 0.
		if ((maxScroll = lines.size() * lineHeight - viewHeight) < 0) {
			maxScroll = 0;
		}

		// Always jumps to the bottom so the newest line is visible.
		scrollOffset = maxScroll;
	}

	public final void paint(Graphics graphics) {
		// Adds a 5 px top margin, then shifts so that line i sits at i * 13 in content space.
		graphics.translate(0, 5);
		graphics.translate(0, -scrollOffset);
		int firstVisible;
		if ((firstVisible = scrollOffset / lineHeight) < 0) {
			firstVisible = 0;
		}

		int lastVisible;
		if ((lastVisible = firstVisible + viewHeight / lineHeight + 1) > lines.size()) {
			lines.size();
		}

		for (int index = 0; index < lines.size(); index++) {
			String line = (String) lines.elementAt(index);
			if (fontMode != 0) {
				Font.colored.drawString(graphics, line, 8, index * lineHeight, 0);
			} else {
				Font.normal.drawString(graphics, line, 8, index * lineHeight, 0);
			}
		}
	}

	public final void updateScroll() {
		boolean moved = false;
		if (GameCore.keyHeld[2]) {
			selectedLine--;
			if (selectedLine < pageStep) {
				selectedLine = pageStep;
			}
			moved = true;
		} else if (GameCore.keyHeld[8]) {
			moved = true;
			if (scrollOffset < maxScroll) {
				selectedLine++;
			}
			if (selectedLine > lines.size() - pageStep) {
				selectedLine = lines.size() - pageStep;
			}
		}

		if (GameCore.pointerDragged) {
			if (!dragging) {
				dragStartOffset = scrollOffset;
				dragging = true;
			}
			// The target is the offset at drag start plus the pointer travel. The final clamp
			// keeps it within 0..maxScroll.
			if ((scrollTarget = dragStartOffset + (GameCore.pointerY - GameCore.pointerStartY)) < 0) {
				scrollTarget = 0;
			}
			if (scrollTarget > maxScroll + 30) {
				scrollTarget = maxScroll + 30;
			}
			if (scrollTarget > maxScroll) {
				scrollTarget = maxScroll;
			}
		}

		if (GameCore.pointerReleased) {
			dragging = false;
			// a short tap selects the line under the pointer
			if (Math.abs(GameCore.pointerY - GameCore.pointerStartY) < 10) {
				selectedLine = (scrollTarget + GameCore.pointerStartY - 25) / lineHeight;
				if (selectedLine < 0) {
					selectedLine = 0;
				}
				if (selectedLine >= lines.size()) {
					selectedLine = lines.size() - 1;
				}
			}
		}

		if (moved) {
			if ((scrollTarget = selectedLine * 13 - viewHeight / 2) < 0) {
				scrollTarget = 0;
			}
			if (scrollTarget > maxScroll) {
				scrollTarget = maxScroll;
			}
			// On the first or last line, the offset jumps straight to the target without easing.
			if (selectedLine == lines.size() - 1 || selectedLine == 0) {
				scrollOffset = scrollTarget;
			}
		}

		ProgressBar.getInstance().setValue(scrollOffset);
		// Near the target, an offset past either end snaps its target to that end.
		if (Math.abs(scrollTarget - scrollOffset) < 15 && scrollOffset < 0) {
			scrollTarget = 0;
		}

		if (Math.abs(scrollTarget - scrollOffset) < 10 && scrollOffset > maxScroll) {
			scrollTarget = maxScroll;
		}

		// eased movement towards the target, fractional part kept in the low 4 bits
		if (scrollOffset != scrollTarget) {
			// E.g. a gap of 8 gives delta 32, so the offset moves 2 and the velocity keeps 0. A
			// gap of 3 carries 12 into the next step.
			scrollDelta = scrollTarget - scrollOffset << 2;
			scrollVelocity += scrollDelta;
			scrollOffset += scrollVelocity >> 4;
			scrollVelocity &= 0xf;
		}
	}

	public static void cinitclone() {
	}

}
