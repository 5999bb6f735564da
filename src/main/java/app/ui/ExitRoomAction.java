/*
 * Asks the owning room screen's table to exit the room.
 */
package app.ui;

public final class ExitRoomAction implements Action
{
	private RoomScreen owner;

	ExitRoomAction(final RoomScreen owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		this.owner.table.exitRoom();
	}
}
