package app.ui;

public final class LeaveAction implements Action
{
	private RoomScreen owner;

	LeaveAction(final RoomScreen owner)
	{
		this.owner = owner;
	}

	public final void perform()
	{
		this.owner.table.leaveRoom();
	}
}
