/*
 * Animates a text label that either shifts by a fixed step or travels from a start point to an end
 * point, then removes itself from Game.effects. Each update adds 2 to age, and paint draws the
 * text at the current position.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;

public final class FloatingText
{
	private int x;
	private int y;
	private int age;
	private int distance;
	private int travelled;
	private String text;
	private boolean moving;
	private int endX;
	private int endY;
	private int angle;
	private int frame;

	public FloatingText(final int x, final int y, final String text, final int distance)
	{
		this.moving = false;
		this.distance = distance;
		this.x = x;
		this.y = y;
		this.text = text;
		this.age = 0;
		this.moving = false;
	}

	public FloatingText(final int x, final int y, final int endX, final int endY, final String text)
	{
		this.moving = false;
		this.x = x;
		this.y = y;
		this.endX = endX;
		this.endY = endY;
		this.age = 0;
		this.text = text;
		this.distance = Util.distance(x, y, endX, endY);
		// dy is negated here and the vertical step is negated again in update, so both use the
		// same sign.
		this.angle = Util.angle(endX - x, -(endY - y));
		this.moving = true;
		this.frame = 0;
	}

	public final void update()
	{
		this.age += 2;
		if (!this.moving)
		{
			// The label is removed once age passes 60, which takes 31 updates; y still shifts by
			// distance on even ticks.
			if (this.age > 60)
			{
				Game.effects.removeElement(this);
			}
			if (Game.tick % 2 == 0)
			{
				this.y += this.distance;
			}
		}
		else
		{
			final FloatingText floatingText = this;
			// step along the angle, in 1/1024 fixed point
			final int n = floatingText.age * Util.cos(Util.toAngle(floatingText.angle)) >> 10;
			final int n2 = -(floatingText.age * Util.sin(Util.toAngle(floatingText.angle))) >> 10;
			// The step length equals age, so after k updates travelled is k(k+1); with a distance
			// of 100 it passes after 10 updates and snaps to the end point.
			floatingText.travelled += floatingText.age;
			if (floatingText.travelled > floatingText.distance)
			{
				floatingText.x = floatingText.endX;
				floatingText.y = floatingText.endY;
				++floatingText.frame;
				// The text then stays at the end point until frame passes 10.
				if (floatingText.frame > 10)
				{
					Game.effects.removeElement(floatingText);
					return;
				}
			}
			else
			{
				floatingText.x += n;
				floatingText.y += n2;
			}
		}
	}

	public final void paint(final Graphics g)
	{
		Fonts.popup.drawString(g, this.text, this.x, this.y, 2);
	}
}
