/*
 * Hides the menu, marks this client ready, and sends ready for the current room and table.
 */
package app.game;

public final class ConfirmAction implements Action {
	ConfirmAction(final TableOptionsMenu menu) {
	}

	public final void perform() {
		Game.menu.visible = false;
		BaseScreen.instance.ready = true;
		PacketSender.instance.sendReady(BaseScreen.roomId, BaseScreen.tableId, true);
	}
}
