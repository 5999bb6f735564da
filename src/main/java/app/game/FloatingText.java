/*
 * Animates a text label and removes it from Game.floatingTexts when it finishes. One constructor
 * makes a label that drifts vertically by a fixed step every other frame. The other makes a label
 * that flies toward an end point along the angle between the two points.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

public final class FloatingText {
	private boolean moving = false;
	private int elapsed;
	private String text;
	private int angle;
	private int hops;
	private int endX;
	private int endY;
	private int span;
	private int covered;
	private int x;
	private int y;

	public FloatingText(int x, int y, String word, int speed) {
		this.span = speed;
		this.x = x;
		this.y = y;
		this.text = word;
		this.elapsed = 0;
		this.moving = false;
	}

	public FloatingText(int x, int y, int endPX, int endPY, String text2) {
		this.x = x;
		this.y = y;
		this.endX = endPX;
		this.endY = endPY;
		this.elapsed = 0;
		this.text = text2;
		this.span = Storage.distance(x, y, endPX, endPY);
		this.angle = Storage.angle(endPX - x, -(endPY - y));
		this.moving = true;
		this.hops = 0;
	}

	public final void update() {
		// elapsed grows by 2 on each update and also serves as the flying label's speed.
		this.elapsed += 2;
		if (!this.moving) {
			// Drifting labels are removed once elapsed passes 60, that is, on the 31st update.
			if (this.elapsed > 60) {
				Game.floatingTexts.removeElement(this);
			}
			if (Game.frameCount % 2 == 0) {
				this.y += this.span;
			}
		} else {
			FloatingText me = this;
			// The Storage trig values are scaled down by 10 bits. The y term is negated to match
			// the angle, which was computed with y flipped.
			int dx = (me.elapsed
					* Storage.cos(Storage.normalizeAngle(me.angle))) >> 10;
			int dy = -(me.elapsed
					* Storage.sin(Storage.normalizeAngle(me.angle))) >> 10;
			// covered adds each step's speed, so the steps grow as 2, 4, 6 and so on. Once covered
			// passes span, the label jumps to the end point and is removed on the eleventh update
			// after arriving.
			me.covered += me.elapsed;
			if (me.covered > me.span) {
				me.x = me.endX;
				me.y = me.endY;
				me.hops++;
				if (me.hops > 10) {
					Game.floatingTexts.removeElement(me);
				}
			} else {
				me.x += dx;
				me.y += dy;
			}
		}
	}

	public final void paint(Graphics g) {
		Font.floatText.drawString(g, this.text, this.x, this.y, 2);
	}
}
