/*
 * Cuts a vertically stacked strip image into equal frames and draws one by index; an index outside
 * the frame range draws nothing.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteSheet
{
	private int frameWidth;
	private int frameHeight;
	private Image image;
	private int frameCount;
	private int[] frameOffsets;
	private int imageHeight;

	public SpriteSheet(final Image image, final int frameWidth, final int frameHeight)
	{
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		this.imageHeight = image.getHeight();
		// Any leftover height is dropped: a 450-pixel strip of 18-pixel frames gives 25 frames.
		this.frameCount = this.imageHeight / frameHeight;
		this.frameOffsets = new int[this.frameCount];
		for (int i = 0; i < this.frameCount; ++i)
		{
			this.frameOffsets[i] = i * frameHeight;
		}
	}

	public final void drawFrame(final int n, final int n2, final int n3, final int n4, final Graphics g)
	{
		if (n >= 0 && n < this.frameCount)
		{
			// Draws the frame's region with transform n4 at (n2, n3), anchored top-left, since 20
			// is TOP | LEFT.
			g.drawRegion(this.image, 0, this.frameOffsets[n], this.frameWidth, this.frameHeight, n4, n2, n3, 20);
		}
	}

	public final void drawFrameWithAlpha(final int n, final int n2, final int n3, final int n4, final int n5, final Graphics g)
	{
		if (n >= 0 && n < this.frameCount)
		{
			// Works the same way, except that n5 is passed through as the anchor.
			g.drawRegion(this.image, 0, this.frameOffsets[n], this.frameWidth, this.frameHeight, n4, n2, n3, n5);
		}
	}
}
