package app.ui;

public final class RoomJoinAction implements Action
{
	private final PlayerInfo2 info;

	RoomJoinAction(final PlayerListScreen screen, final PlayerInfo2 info)
	{
		this.info = info;
	}

	public final void run()
	{
		if (Platform.type == 1)
		{
			Navigator3.getInstance().viewPlayer((int) this.info.stats.id, 1);
		}
		else if (Platform.type == 2)
		{
			Navigator3.getInstance().viewPlayerByKey(this.info.stats.id, 1);
		}
		Game.hideMenu();
	}
}
