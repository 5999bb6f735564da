/*
 * Asks the owning room screen's table to leave the room.
 */
package app.ui;

public final class LeaveAction implements Action
{
	private RoomScreen owner;

	LeaveAction(final RoomScreen owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		this.owner.table.leaveRoom();
	}
}
