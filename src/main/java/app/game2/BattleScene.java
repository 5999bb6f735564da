package app.game2;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class BattleScene extends BaseScene
{
	public static BattleScene start;

	private byte[] rounds;
	private int[] bonuses;
	
	public final void reset()
	{
		rounds = null;
		bonuses = null;
		super.reset();
	}
	
	public final void start(byte roomId, byte tableId, int hostId, int stake, Vector players)
	{
		// Clears rounds and bonuses left from the previous game before the base start runs.
		reset();
		super.start(roomId, tableId, hostId, stake, players);
	}
	
	/**
	 * Reveals the card at index phase for every seat that has cards, then moves on. Each non-empty
	 * seat list must hold more than phase cards.
	 */
	public final void advanceTurn()
	{
		for (byte i = 0; i < 4; i++)
		{
			if (sprites[i].size() > 0)
			{				
				Sprite sprite = (Sprite) sprites[i].elementAt(phase);
				sprite.status = 1;
			}
		}
		phase++;
	}
	
	public final void paint(Graphics g)
	{
		super.paint(g);
		drawHud(g);
		if (animate)
		{
			for (byte i = 0; i < 4; i++)
			{
				Player player = (Player) BaseScene.players.elementAt(i);
				if (player.id != -1)
				{
					for (byte j = 0; j < sprites[i].size(); j++)
					{
						current = (Sprite) sprites[i].elementAt(j);
						if (current.status == 1)
						{
							// small screens use the compact sprite drawing
							if (GameCore.screenWidth > 200)
							{
								current.drawFull(g);
							}
							else
							{
								current.drawCompact(g);
							}
						}
					}
				}
			}
		}
		super.drawOverlay(g);
	}
	
	public final void update()
	{
		super.update();
		if (resolving == true)
		{
			// wait until no active sprite is still running
			for (int j = 0; j < this.sprites.length; j++)
			{
				if (this.sprites[j] != null)
				{
					Sprite sprite;
					for (int i = 0; i < this.sprites[j].size(); i++)
					{
						sprite = (Sprite) this.sprites[j].elementAt(i);
						if (sprite.status == 1)
						{
							if (sprite.getIndex() != -1)
							{
								// An active sprite still animating (index not -1) holds resolution
								// back to a later frame.
								return;
							}
						}
					}
				}
			}
			
			// Results are paid only once phase reaches 3. Phase then goes back to 1 for the next
			// hand.
			if (this.phase == 3)
			{
				this.phase = 1;
				this.resolving = false;
				this.state = this.doneState;
							
				for (byte i = 0; i < 4; i++)
				{
					Player player = (Player) BaseScene.players.elementAt(i);
					if (player.id != -1)
					{
						// Shows the stored round value plus one, e.g. 0 is shown as "1".
						this.showMessage(player.id, (rounds[i] + 1) + "", -26);
						this.addScore(player.id, this.bonuses[i]);
						player.setChips(player.getChips() + this.bonuses[i]);
						
						if (GameMidlet.localPlayer.id == player.id)
						{
							// The local player's own record gets the same bonus as its seat.
							GameMidlet.localPlayer.setChips(GameMidlet.localPlayer.getChips() + this.bonuses[i]);
						}
					}
				}
			}
		}
	}
	
	/**
	 * seq, rounds and bonuses are indexed by seat 0 to 3, and seats whose player id is -1 are
	 * skipped.
	 */
	public final void setup(Vector[] seq, byte[] rounds, int[] bonuses)
	{
		this.rounds = rounds;
		this.bonuses = bonuses;
		
		for (byte i = 0; i < 4; i++)
		{
			Player player = (Player) BaseScene.players.elementAt(i);
			if (player.id != -1)
			{
				phase = 1;
				
				// the cards lie under the name and money, the middle one at the seat's middle
				int offset = spacing;
				
				for (byte j = 0; j < seq[i].size(); j++)
				{
					Sprite sprite = (Sprite) seq[i].elementAt(j);
					
					Sprite s = new Sprite(sprite.kind, true);
					// With spacing 20, cards 0, 1 and 2 land at the seat's x minus 20, at x, and
					// at x plus 20.
					s.x = positions[BaseScene.playerKinds[i]].x + (spacing * j) - offset;
					s.y = positions[BaseScene.playerKinds[i]].y + 2 * Font.normal.getHeight() + 2;
					s.offsetX = -BaseScene.spriteWidth / 2;
					s.bottom = GameCore.groundY;
					
					// Only the first card starts visible. advanceTurn reveals the others one by
					// one.
					if (j == 0)
					{
						s.status = 1;
					}
					sprites[i].addElement(s);
				}
			}
		}
		
		animate = true;
		resolving = true;
		pending = null;
		state = readyState;
		BaseScene.arrange();
	}

	static {
		Static.regClass(56);
		cinitclone();
	}

	public static void cinitclone()
	{
		start = new BattleScene();
	}
}
