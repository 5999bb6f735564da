/*
 * Lazily created overlay layer that draws an icon and the current count value in the top-right
 * screen corner.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;

public final class ScoreOverlay extends Layer {
	public static ScoreOverlay instance;
	public int count;

	public ScoreOverlay() {
	}

	
public static ScoreOverlay getInstance() {
	    if (instance == null) {
	        instance = new ScoreOverlay(); 
	    }
	    return instance;
	}
 
	public final void paint(Graphics g) {
		// Cancelling the current translation and widening the clip to the full screen makes the
		// overlay land at fixed screen coordinates whatever transform the caller left.
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
		Game.painter.drawIcon(g, Game.screenWidth - 18, 2, 0);
		Fonts.normal.drawString(g, new StringBuffer().append(count).toString(),
				Game.screenWidth - 19, 1, 1);
	}

	static {
		Static.regClass(18);
		cinitclone();
	}
	public static void cinitclone() {
		
	}
}
