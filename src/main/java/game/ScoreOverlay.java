/*
 * Lazily created single overlay that draws an icon and the score at the top-right. render cancels
 * any translation and restores a full-screen clip, so the position does not depend on the caller's
 * graphics state.
 */
package game;

import javax.microedition.lcdui.Graphics;

public final class ScoreOverlay extends DisplayItem
{
	public static ScoreOverlay instance;
	public int score;

	static
	{
		Static.regClass(18);
		cinitclone();
	}

	public static ScoreOverlay getInstance()
	{
		if(instance == null)
			return instance = new ScoreOverlay();
		return instance;
	}

	public final void render(Graphics g)
	{
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
		GameCore.renderer.drawTinted(g, GameCore.screenWidth - 18, 2, 0);
		FontHolder.smallFont.drawString(g, new StringBuffer().append(score).toString(), GameCore.screenWidth - 19, 1, 1);
	}

	public static void cinitclone()
	{
	}

}
