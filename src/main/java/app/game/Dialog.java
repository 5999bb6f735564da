/*
 * Popup panel that draws wrapped text in a box near the bottom of the screen, followed by Panel's
 * own button painting. show must run before paint because it wraps the text into lines and stores
 * the three buttons that paint reads.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

public final class Dialog extends Panel {
	public String[] lines;
	public boolean highlighted = false;

	public final void show(final String text, final Button b, final Button b2,
			final Button b3) {
		// Wrapping to the screen width minus 40 keeps every line inside the box, which is inset 8
		// pixels on each side.
		this.lines = Font.normal.wrap(text, Game.screenWidth - 40);
		this.leftButton = b;
		this.centerButton = b2;
		this.rightButton = b3;
	}

	public final void paint(final Graphics g) {
		int offset = 0;
		if (Game.screenHeight < 200) {
			offset += 10;
		}
		if (this.highlighted) {
			Game.skin.drawBox(g, 8, Game.screenHeight - 102 + offset,
					Game.screenWidth - 16, 69);
		} else {
			Game.skin.drawPanel(g, 8, Game.screenHeight - 102 + offset,
					Game.screenWidth - 16, 69);
		}
		// The text block is centred on screenHeight - 70, because * binds before >>. On a
		// 320-pixel screen, two 14-pixel lines start at 320 - 70 - 14 = 236.
		int y = Game.screenHeight - 20 - 50
				- (this.lines.length * Font.normal.getHeight() >> 1) + offset;
		for (int i = 0; i < this.lines.length; ++i) {
			Font.normal.drawString(g, this.lines[i], Game.centerX, y, 2);
			y += Font.normal.getHeight();
		}
		super.paint(g);
	}

	public final void execute() {
		super.execute();
	}
}
