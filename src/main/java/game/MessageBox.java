/*
 * A chat or system message buffer holding at most 100 wrapped lines, drawn with a smooth scroll.
 * addLine wraps and appends text and re-runs layout only when this box belongs to the current chat
 * tab. layout sets the view height and scroll limit and jumps to the bottom. handleInput turns
 * held keys into a target line and drags into a pixel target, then eases scrollPos toward
 * scrollTarget. The scroll fields are static, so every box shares one scroll state, and the last
 * box laid out sets it.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Scrollable list of message lines used for chat and system messages.
 * Lines are scrolled with the keyboard or by touch dragging.
 */
public final class MessageBox {

    public Vector lines;      // message lines
    public String title;
    public String status;
    public int kind;
    public boolean wrap;
    public Button leftCommand;
    public Button rightCommand;
    public int lastWidth;
    public String lastLine;
    public boolean active;
    private int topLine;
    private int linesPerPage;
    public int viewHeight;
    private int lineHeight;
    private int dragStartPos;
    private boolean dragging;
    public static int scrollTarget;
    public static int scrollPos;
    public static int maxScroll;
    public static int scrollVelocity;
    public static int scrollDelta;

    static {
        Static.regClass(40);
        cinitclone();
    }

    public MessageBox(String title, int kind, Button leftCommand, Button rightCommand, boolean wrap) {
        lineHeight = 13;
        topLine = 0;
        dragStartPos = 0;
        dragging = false;
        lines = new Vector();
        status = "";
        this.title = title;
        if (title.length() >= 3) {
            title.substring(0, 3);
            title.substring(title.length() - 3, title.length());
        }
        this.kind = kind;
        this.leftCommand = leftCommand;
        this.rightCommand = rightCommand;
        this.wrap = wrap;
        active = true;
    }

    public final void addLabeledLine(String label, String text) {
        active = true;
        addLine(label + ": " + text);
    }

    /**
     * Appends a line of text to the vector, splitting long lines into
     * wrapped segments that fit within the chat width minus 16.
     * Prunes oldest lines if the vector exceeds 100 entries.
     */
    public final void addLine(String text) {
        String[] wrappedLines;
        // With a chat width of 176, segments are wrapped to 160 pixels. The oldest line is removed
        // after each append that goes past 100, so the vector never holds more than 100 lines.
        int wrapWidth = ChatScreen.width - 16;
        wrappedLines = FontHolder.normal.wrap(text, wrapWidth);
        for (int i = 0; i < wrappedLines.length; i++) {
            lines.addElement(wrappedLines[i]);
            if (lines.size() > 100) {
                lines.removeElementAt(0);
            }
        }
        lastLine = wrappedLines.length > 0 ? wrappedLines[0] : "";
        String lastCh = lastLine.length() > 0 ? lastLine.substring(lastLine.length() - 1, lastLine.length()) : "";
        RecordStore.writeLog("c=" + lastCh);
        // When the first segment ends with a colon, such as a wrapped "name:" label, lastLine
        // takes the second segment if there is one.
        if (lastCh.equals(":")) {
            if (wrappedLines.length >= 2) {
                lastLine = wrappedLines[1];
            }
        }
        if (this == ChatScreen.getInstance().getBox(ChatScreen.getInstance().currentTab)) {
            layout();
        }
    }

    /**
     * Refreshes layout metrics for scroll bounds and visible area.
     * Recomputes viewHeight, maxScroll, and linesPerPage, and scrolls to the bottom.
     */
    public final void layout() {
        if (wrap) {
            viewHeight = ChatScreen.height - 55;
        } else {
            viewHeight = ChatScreen.height - 25;
        }
        // When wrap is set, 55 pixels are reserved; otherwise 25. With a height of 200 and wrap
        // set, viewHeight is 145 and linesPerPage is 145/2/14 = 5. With 20 lines, maxScroll is
        // 20*13-145 = 115. Content that fits gives a negative value, which is clamped to 0.
        linesPerPage = viewHeight / 2 / 14;
        int totalVisible = lines.size();
        int totalHeight = totalVisible * lineHeight;
        // The progress bar gets the scroll position from before this method moves it to the
        // bottom.
        ProgressBar.getInstance().setProgress(viewHeight, totalHeight, scrollPos);
        maxScroll = lines.size() * lineHeight - viewHeight;
        if (maxScroll < 0) {
            maxScroll = 0;
        }
        scrollTarget = scrollPos = maxScroll;
    }

    /**
     * Draws the message lines, offset by scrollPos, with the font chosen by kind.
     */
    public final void render(Graphics graphics) {
        int j;
        graphics.translate(0, 5);
        // Line j is drawn at 5 + 13*j - scrollPos in the caller's coordinates. A non-zero kind
        // selects the colored font.
        graphics.translate(0, -scrollPos);
        int startLine = scrollPos / lineHeight;
        if (startLine < 0) {
            startLine = 0;
        }
        int endLine = startLine + viewHeight / lineHeight + 1;
        if (endLine > lines.size()) {
            endLine = lines.size();
        }

        for (j = 0; j < lines.size(); j++) {
            String entry = (String) lines.elementAt(j);
            if (kind != 0) {
                FontHolder.colored.drawString(graphics, entry, 8, j * lineHeight, 0);
            } else {
                FontHolder.normal.drawString(graphics, entry, 8, j * lineHeight, 0);
            }
        }
    }

    /**
     * Handles key and touch scrolling and eases the scroll position toward the target.
     */
    public final void handleInput() {
        int i = 0;
        // Held up never moves topLine below linesPerPage. Held down advances only while the view
        // can still scroll, and caps topLine at size - linesPerPage. Setting i makes the later
        // block recenter the view on topLine.
        if (GameCore.keysHeld[2]) {
            topLine--;
            if (topLine < linesPerPage) {
                topLine = linesPerPage;
            }
            i = 1;
        } else if (GameCore.keysHeld[8]) {
            i = 1;
            if (scrollPos < maxScroll) {
                topLine++;
            }
            if (topLine > lines.size() - linesPerPage) {
                topLine = lines.size() - linesPerPage;
            }
        }

        if (GameCore.dragging) {
            if (!dragging) {
                // The position at the start of the drag is kept, so the target follows the
                // finger's total travel: moving up 40 pixels scrolls 40 pixels further down. The
                // final clamp holds the target to 0..maxScroll.
                dragStartPos = scrollPos;
                dragging = true;
            }
            scrollTarget = dragStartPos + (GameCore.dragStartY - GameCore.pointerY);
            if (scrollTarget < 0) {
                scrollTarget = 0;
            }
            int scrollCap = maxScroll + 30;
            if (scrollTarget > scrollCap) {
                scrollTarget = scrollCap;
            }
            if (scrollTarget > maxScroll) {
                scrollTarget = maxScroll;
            }
        }

        if (GameCore.pointerReleased) {
            dragging = false;
            int dragRatio = GameCore.dragStartY - GameCore.pointerY;
            // Small drag = tap to jump
            if (Math.abs(dragRatio) < 10) {
                topLine = (scrollTarget + GameCore.pointerY - 25) / lineHeight;
                if (topLine < 0) {
                    topLine = 0;
                }
                if (topLine >= lines.size()) {
                    topLine = lines.size() - 1;
                }
            }
        }

        if (i != 0) {
            // Centers topLine in the view. With topLine 10 and viewHeight 145, the target is
            // 130-72 = 58 before clamping. For the first or last line the position jumps at once
            // instead of easing.
            scrollTarget = topLine * 13 - viewHeight / 2;
            if (scrollTarget < 0) {
                scrollTarget = 0;
            }
            if (scrollTarget > maxScroll) {
                scrollTarget = maxScroll;
            }
            if (topLine == lines.size() - 1 || topLine == 0) {
                scrollPos = scrollTarget;
            }
        }

        ProgressBar.getInstance().setValue(scrollPos);
        // Snap to top/bottom when close to edge
        if (Math.abs(scrollTarget - scrollPos) < 15 && scrollPos < 0) {
            scrollTarget = 0;
        }
        if (Math.abs(scrollTarget - scrollPos) < 10 && scrollPos > maxScroll) {
            scrollTarget = maxScroll;
        }

        if (scrollPos != scrollTarget) {
            // Each frame adds a quarter of the remaining distance, in sixteenths, to the velocity.
            // The whole pixels are applied and the remainder below 16 is kept. From 0 toward 100:
            // the velocity becomes 400, the position moves 25 pixels and 0 is carried; next, 75
            // remaining gives 300, a move of 18 pixels, and 12 carried.
            scrollDelta = (scrollTarget - scrollPos) << 2;
            scrollVelocity += scrollDelta;
            scrollPos += scrollVelocity >> 4;
            scrollVelocity &= 0xf;
        }
    }

    public static void cinitclone() {
    }

}
