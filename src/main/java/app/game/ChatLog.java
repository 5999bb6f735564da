/*
 * Holds one chat tab's wrapped text lines and draws and scrolls them. appendLine wraps incoming
 * text to the chat width and keeps at most 100 lines. For the tab on screen, it also recomputes
 * the scroll range and jumps to the bottom. update turns held up/down keys, pointer drags and taps
 * into a scroll target, then eases scrollPos toward it, and paint draws the lines offset by
 * scrollPos. The scroll fields are static, so every ChatLog instance shares one scroll position
 * and range.
 */
package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class ChatLog {
	/**
	 * Pixel offset that scrollPos eases toward.
	 */
	public static int scrollTarget;
	public static int scrollPos;
	public static int scrollVel;
	public static int scrollAccel;
	public static int maxScroll;
	
	public Vector lines = new Vector();
	public String subtitle = "";
	public boolean scrollable;
	public String lastLine;
	public String title;
	public boolean visible;
	public Button rightButton;
	public Button leftButton;
	public int mode;
	public int viewHeight;
	public int scrollMax;

	private int lineHeight = 13;
	private boolean dragging = false;
	/**
	 * Line index chosen by keys or a tap; key scrolling centers the view on it.
	 */
	private int scrollIndex = 0;
	private int dragStart = 0;
	private int visibleLines;

	static {
		Static.regClass(40);
		cinitclone();
	}

	public ChatLog(String t, int m, Button lb, Button rb, boolean scr) {
		this.title = t;
		if (t.length() >= 3) {
			this.title.substring(0, 3);
			this.title.substring(t.length() - 3, t.length());
		}
		this.mode = m;
		this.leftButton = lb;
		this.rightButton = rb;
		this.scrollable = scr;
		this.visible = true;
	}

	public final void appendLabeled(String prefix, String msg) {
		this.visible = true;
		this.appendLine(new StringBuffer(String.valueOf(prefix)).append(": ").append(msg).toString());
	}

	public final void appendLine(String text) {
		String[] splitLines = Font.normal.wrap(text, ChatScreen.width - 16);
		for (int k = 0; k < splitLines.length; k++) {
			this.lines.addElement(splitLines[k]);
			// Drops the oldest line once the count passes 100, so the log never holds more than
			// 100 lines.
			if (this.lines.size() > 100) this.lines.removeElementAt(0);
		}
		// lastLine keeps the first wrapped piece of the newest message.
		lastLine = splitLines[0];
		String ss = lastLine.substring(lastLine.length() - 1, lastLine.length());
		Storage.log(new StringBuffer("c=").append(ss).toString());
		// a first line that only holds the "name:" label is replaced by the next one
		if ((lastLine == null || ss.equals(":")) && lastLine.length() >= 2 && splitLines.length > 1)
			lastLine = splitLines[1];
		// Only the tab on screen recomputes scrolling; appending to other tabs leaves the shared
		// scroll fields untouched.
		if (this == ChatScreen.getInstance().getTab(ChatScreen.getInstance().currentTab))
			this.updateScroll();
	}

	public final void updateScroll() {
		if (scrollable) viewHeight = ChatScreen.height - 55;
		else viewHeight = ChatScreen.height - 25;
		// Half the view height divided by 14; for example, a 265 px view gives 265/2/14 = 9.
		visibleLines = viewHeight / 2 / 14;
		int totalheight = this.lines.size();
		ProgressBar.getInstance().setMax(viewHeight, totalheight * lineHeight, scrollPos);
		// The range is content height minus view height, floored at 0. For example, 30 lines of 13
		// px in a 265 px view give 390 - 265 = 125. Setting scrollPos to that value shows the
		// newest lines.
		if ((maxScroll = this.lines.size() * lineHeight - viewHeight) < 0) 
			maxScroll = 0; 
		scrollPos = maxScroll;
	}

	public final void paint(Graphics c) {
		// Shifts down 5 px and then up by scrollPos, so line i, drawn at i*13, appears scrolled.
		c.translate(0, 5);
		c.translate(0, -scrollPos);
		int start;
		if ((start = scrollPos / lineHeight) < 0) {
			start = 0;
		}
		int endit;
		if ((endit = start + viewHeight / lineHeight + 1) > lines.size()) {
			lines.size();
		}

		for (int i = 0; i < lines.size(); i++) {
			String line = (String)this.lines.elementAt(i);
			if (mode != 0) {
				Font.alternate.drawString(c, line, 8, i * lineHeight, 0);
			} else {
				Font.normal.drawString(c, line, 8, i * lineHeight, 0);
			}
		}
	}

	public final void update() {
		boolean needScroll = false;
		// The up key moves the index back, but never below visibleLines.
		if (Game.keyHeld[2]) {
			scrollIndex--;
			if (scrollIndex < visibleLines)
				scrollIndex = visibleLines;
			needScroll = true;
		} else if (Game.keyHeld[8]) {
			needScroll = true;
			if (scrollPos < maxScroll)
				scrollIndex++;
			if (scrollIndex > lines.size() - visibleLines)
				scrollIndex = lines.size()-visibleLines;
		}
		if (Game.pointerDragging) {
			if (!dragging) {
				dragStart = scrollPos;
				dragging = true;
			}
			// Dragging sets the target to the offset at drag start plus the finger's travel since
			// the press. For example, start 100, press at y 200 and now at y 150 give 150, clamped
			// to 0..maxScroll.
			scrollTarget = dragStart + (Game.pointerPressY - Game.pointerY);
			if (scrollTarget < 0)
				scrollTarget = 0;
			if (scrollTarget > (maxScroll+30))
				scrollTarget = maxScroll+30;
			if (scrollTarget > maxScroll) {
				scrollTarget = maxScroll;
			}
		}
		if (Game.pointerReleased) {
			dragging = false;
			int dy;
			// A release that moved less than 10 px counts as a tap. The tapped line is the content
			// y (target plus pointer y, minus 25) divided by the line height, clamped to existing
			// lines. A tap does not trigger scrolling.
			if (Math.abs(dy = Game.pointerPressY - Game.pointerY) < 10) {
				scrollIndex = (scrollTarget + Game.pointerY - 25) / lineHeight;
				if (scrollIndex < 0)
					scrollIndex = 0;
				if (scrollIndex >= lines.size())
					scrollIndex = lines.size()-1;
			}
		}
		if (needScroll) {
			// Centers the chosen line. For example, index 20 in a 265 px view gives 260 - 132 =
			// 128, which is then clamped to 0..maxScroll. At the first or last line the position
			// jumps there at once instead of easing.
			scrollTarget = scrollIndex * 13 - (viewHeight / 2);
			if (scrollTarget < 0)
				scrollTarget = 0;
			if (scrollTarget > maxScroll)
				scrollTarget = maxScroll;
			if (scrollIndex == lines.size() - 1 || scrollIndex == 0)
				scrollPos = scrollTarget;
		}
		ProgressBar.getInstance().setValue(scrollPos);
		// When the position is close to the target but outside 0..maxScroll, the target is pulled
		// to the nearest bound.
		if (Math.abs(scrollTarget - scrollPos) < 15 && scrollPos < 0)
			scrollTarget = 0;
		if (Math.abs(scrollTarget - scrollPos) < 10 && scrollPos > maxScroll)
			scrollTarget = maxScroll;
		// eased scrolling toward the target in 1/16 steps
		if (scrollPos != scrollTarget) {
			// Each frame the velocity gains four times the gap, the position moves by velocity/16,
			// and only the low four bits of velocity carry over. For example, a gap of 40 adds
			// 160, moves 10 px and leaves a velocity of 0.
			scrollAccel = ((scrollTarget - scrollPos) << 2);
			scrollVel += scrollAccel;
			scrollPos += scrollVel >> 4;
			scrollVel = scrollVel & 15;
		}
	}

	public static void cinitclone() {
	}
}
