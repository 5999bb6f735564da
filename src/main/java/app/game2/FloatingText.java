/*
 * Animates a short-lived text label in one of two modes and removes it from GameCore.effects when
 * it is done. The four-argument constructor with a travel step makes a label that drifts
 * vertically. The five-argument constructor makes a label that flies to a target point.
 */
package app.game2;

import javax.microedition.lcdui.Graphics;

public final class FloatingText {

	private int targetX;
	private int age;
	private int y;
	private String text;
	private int moved;
	private int targetY;
	private int angle;
	private int travel;
	private int x;
	private int hops;
	private boolean moving = false;

	/**
	 * In this mode travel is the number of pixels added to y on every even frame, so its sign sets
	 * the direction of the drift.
	 */
	public FloatingText(int x, int y, String text, int travel) {
		this.travel = travel;
		this.x = x;
		this.y = y;
		this.text = text;
		age = 0;
		moving = false;
	}

	public FloatingText(int x, int y, int targetX, int targetY, String text) {
		this.x = x;
		this.y = y;
		this.targetX = targetX;
		this.targetY = targetY;
		age = 0;
		this.text = text;
		// Here travel is the straight-line distance to the target. The target's y offset is
		// negated because screen y grows downward while the angle is measured with y growing
		// upward.
		travel = Util.distance(x, y, targetX, targetY);
		angle = Util.angle(targetX - x, -(targetY - y));
		moving = true;
		hops = 0;
	}

	public final void update() {
		// Age grows by 2 on each update, so a drifting label is removed on its 31st update, when
		// age reaches 62.
		age += 2;
		if (!moving) {
			if (age > 60) {
				GameCore.effects.removeElement(this);
			}

			if (GameCore.frameCount % 2 == 0) {
				y += travel;
			}

		} else {
			// fixed-point step along the angle, scaled by 1024
			int dx = age * Util.cos(Util.normalizeAngle(angle)) >> 10;
			int dy = -(age * Util.sin(Util.normalizeAngle(angle))) >> 10;
			// Each step is as long as the current age, so the label speeds up as it flies. The
			// distance moved builds up as 2, 6, 12 and so on, which is n(n+1) after n updates.
			// With a travel of 100 it passes the target on update 10, when the total reaches 110.
			moved += age;
			if (moved > travel) {
				// After arriving, the label stays snapped to the target, and it is removed on the
				// 11th update spent there.
				x = targetX;
				y = targetY;
				hops++;
				if (hops > 10) {
					GameCore.effects.removeElement(this);
				}

			} else {
				x += dx;
				y += dy;
			}
		}
	}

	public final void paint(Graphics g) {
		Font.floating.drawString(g, text, x, y, 2);
	}

}
