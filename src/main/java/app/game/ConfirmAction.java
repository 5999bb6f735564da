package app.game;

public final class ConfirmAction implements Action {
	ConfirmAction(final TableOptionsMenu menu) {
	}

	public final void perform() {
		Game.closePopup();
		PacketSender.instance.sendToggle(BaseScreen.roomId, BaseScreen.tableId, true);
	}
}
