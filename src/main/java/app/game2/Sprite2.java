/*
 * Draws single frames from a strip image whose frames are stacked vertically and span the image's
 * full width.
 */
package app.game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Sprite2 {

	private int frameWidth;
	private int frameHeight;
	private int frameCount;
	private Image image;
	private int[] frameOffsets;
	private int imageHeight;

	public Sprite2(Image image, int frameWidth, int frameHeight) {
		this.image = image;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		imageHeight = image.getHeight();
		// frames are stacked vertically in the image
		frameCount = imageHeight / frameHeight;
		frameOffsets = new int[frameCount];
		for (int index = 0; index < frameCount; index++) {
			frameOffsets[index] = index * frameHeight;
		}
	}

	/**
	 * Frame numbers outside 0 to frameCount-1 draw nothing. The fixed anchor 20 is Graphics.TOP |
	 * Graphics.LEFT, so x and y give the frame's top-left corner.
	 */
	public final void drawFrame(int frame, int x, int y, int transform, Graphics g) {
		if (frame >= 0 && frame < frameCount) {
			g.drawRegion(image, 0, frameOffsets[frame], frameWidth, frameHeight, transform, x, y, 20);
		}

	}

	/**
	 * Works the same as drawFrame, except the caller supplies the anchor.
	 */
	public final void drawFrameWithAlpha(int frame, int x, int y, int transform, int anchor, Graphics g) {
		if (frame >= 0 && frame < frameCount) {
			g.drawRegion(image, 0, frameOffsets[frame], frameWidth, frameHeight, transform, x, y, anchor);
		}

	}

}
