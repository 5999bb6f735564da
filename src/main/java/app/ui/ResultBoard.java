/*
 * Shows one shared board listing each RankEntry in results as a 40-pixel row, dismissed by an OK
 * command. results must be set before paint. clearInstance drops the shared board, so the next
 * getInstance builds a new one.
 */
package app.ui;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ResultBoard extends Widget
{
	public static ResultBoard instance;
	public Vector results;

	static
	{
		Static.regClass(43);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static ResultBoard getInstance()
	{
		if (ResultBoard.instance == null)
		{
			return ResultBoard.instance = new ResultBoard();
		}
		return ResultBoard.instance;
	}

	public ResultBoard()
	{
		this.centerCommand = new MenuItem("OK", new DismissAction(this));
	}

	@Override
	public final void paint(final Graphics g)
	{
		Game.painter.drawTab(g, 80);
		// Rows start 110 pixels above the bottom and step down by 40, so the third entry sits 30
		// pixels above the bottom.
		int i = Game.screenHeight - 110;
		for (int n = 0; n < this.results.size(); ++n)
		{
			final RankEntry rankEntry;
			(rankEntry = (RankEntry) this.results.elementAt(n)).avatar.y = 1;
			final Image image;
			if ((image = ImageLoader.getInstance().load(rankEntry.avatar)) != null)
			{
				g.drawImage(image, 12, i, 0);
			}
			String s = rankEntry.name;
			// Types 0, -1 and 1 each add their own label after the name; any other type shows the
			// name alone.
			if (rankEntry.type == 0)
			{
				s = s + ": H\u00f2a";
			}
			else if (rankEntry.type == -1)
			{
				s += ": Thua";
			}
			else if (rankEntry.type == 1)
			{
				s += ": Th\u1eafng";
			}
			Fonts.normal.drawString(g, s, 40, i + 3, 0);
			String s2;
			// Otherwise the percent and score are shown with a plus sign when they are zero or
			// more, so 5 and -200 appear as +5 and -200.
			if (rankEntry.chips == 0 && rankEntry.score == 0)
			{
				s2 = "Ti\u1ec1n, c\u1ea5p kh\u00f4ng \u0111\u1ed5i";
			}
			else
			{
				String s3 = "C\u1ea5p:";
				if (rankEntry.percent >= 0)
				{
					s3 = s3 + "+" + rankEntry.percent;
				}
				else
				{
					s3 += rankEntry.percent;
				}
				String s4 = s3 + "%   Ti\u1ec1n:";
				if (rankEntry.score >= 0)
				{
					s4 = s4 + "+" + rankEntry.score;
				}
				else
				{
					s4 += rankEntry.score;
				}
				s2 = s4 + Strings.currency + ".";
			}
			Fonts.normal.drawString(g, s2, 40, i + 20, 0);
			i += 40;
		}
		super.paint(g);
	}

	@Override
	public final void show()
	{
		super.show();
	}

	static void clearInstance(final ResultBoard resultBoard)
	{
		ResultBoard.instance = null;
	}
}
