/*
 * Clears the screen's play flags, stops the game, resets the board and menu state, then requests
 * to leave the table and rejoin its room.
 */
package app.ui;

public final class LeaveTableAction implements Action
{
	private BaseScreen screen;

	LeaveTableAction(final BaseScreen screen)
	{
		this.screen = screen;
	}

	public final void run()
	{
		this.screen.playing = false;
		this.screen.ready = false;
		this.screen.waiting = false;
		this.screen.stopGame();
		this.screen.clearBoard();
		BaseScreen.board.reset();
		Game.setStatus("\u0110ang r\u1eddi b\u00e0n");
		MenuState.getInstance().reset();
		// Leaving the table is requested before the room rejoin.
		Requests.getInstance().leaveTable(BaseScreen.roomId, BaseScreen.tableId);
		Requests.getInstance().joinRoom(BaseScreen.roomId);
	}
}
