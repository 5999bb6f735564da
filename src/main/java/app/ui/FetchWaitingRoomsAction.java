/*
 * Requests the waiting-room list and sets a status line.
 */
package app.ui;

public final class FetchWaitingRoomsAction implements Action
{
	FetchWaitingRoomsAction(final BaseScreen baseScreen)
	{
	}

	public final void run()
	{
		Requests.getInstance().requestWaitingRooms();
		Game.setStatus("\u0110ang l\u1ea5y danh s\u00e1ch ph\u00f2ng ch\u1edd.");
	}
}
