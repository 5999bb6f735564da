/*
 * Screen that scrolls queued strings one at a time across the top 16 pixels. add queues text and,
 * for the first string, starts it at the right edge. update moves it 2 pixels left per call and,
 * once its whole width has passed the left edge, switches to the next string or removes the screen
 * from GameCore.screens. paint reads the head string, so it needs a non-empty queue.
 */
package app.game2;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class ToastMessage extends Screen
{
	public static ToastMessage instance;
	private Vector messages = new Vector();
	private int x;
	private int minX;
	
	public static ToastMessage getInstance()
	{
		if (instance == null)
		{
			return instance = new ToastMessage();
		}
		else
		{
			return instance;
		}
	}
	
	public final void addToScreens()
	{
		// Skips adding when any ToastMessage is already in the screen list.
		boolean failed = false;
		for (int i = 0; i < GameCore.screens.size(); i++)
		{
			Screen screen = (Screen) GameCore.screens.elementAt(i);
			if (screen instanceof ToastMessage)
			{
				failed = true;
				break;
			}
		}
		
		if (failed == false)
		{
			super.addToScreens();
		}
	}
	
	public final void add(String str)
	{
		if (this.messages.size() == 0)
		{
			// minX is minus the text width: with width 60 and screenWidth 176, x goes from 176 to
			// -62 after 119 updates, then the next string starts.
			minX = -Font.instance.stringWidth(str);
			this.x = GameCore.screenWidth;
		}
		this.messages.addElement(str);
	}
	
	public final void update()
	{
		x -= 2;
		// current message has scrolled out: show the next one
		if (x < minX)
		{
			x = GameCore.screenWidth;
			messages.removeElementAt(0);
			if (messages.size() <= 0)
			{
				GameCore.screens.removeElement(this);
			}
			else
			{
				minX = -Font.instance.stringWidth((String) messages.elementAt(0));
			}
		}
	}
	
	public final void paint(Graphics g)
	{
		// Undoing any translation makes x a screen coordinate; the second clip replaces the first.
		g.translate(-g.getTranslateX(), -g.getTranslateY());
    	g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
		g.setClip(0, 0, GameCore.screenWidth, 16);
		g.setColor(0x2200);
		
		String text = (String) this.messages.elementAt(0);
		// The box is 10 pixels wider than the text because the text is drawn 10 pixels in.
		g.fillRect(x, 2, Font.instance.stringWidth(text) + 10, Font.instance.getHeight());
		g.translate(x, 0);
		
        Font.instance.drawString(g, text, 10, 2, 0);
	}

	static
	{
		Static.regClass(57);
		cinitclone();
	}

	public static void cinitclone()
	{
	}	
}
