package app.ui;

import javax.microedition.lcdui.Graphics;

// A page of information from the server (terms, players, news), with its links. A page opens no other
// page, so going back (Quay lại) and closing it (Đóng) both return to the screen under it.
public final class InfoScreen extends ImageCache {
    private String[] lines;

    public InfoScreen(String text) {
        this.lines = Fonts.normal.wrap(text, Game.screenWidth - 20);
        this.leftCommand = new MenuItem("Quay l\u1ea1i", new ScreenBackAction(this));
        this.rightCommand = new MenuItem("\u0110\u00f3ng", new ScreenCloseAction(this));
    }

    public final void paint(Graphics g) {
        Game.painter.drawSoftKeys(g, "TH\u00d4NG TIN", "", "");
        for (int i = 0; i < this.lines.length; ++i) {
            Fonts.normal.drawString(g, this.lines[i], 10, 30 + ImageCache.lineHeight + i * Fonts.normal.getHeight(), 0);
        }
        super.paint(g);
    }

    public final void goBack() {
        close();
    }

    static void close(InfoScreen screen) {
        screen.close();
    }
}
