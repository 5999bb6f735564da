package app.game;

public final class ItemAction implements Action {
	final GuildMenu menu;

	ItemAction(GuildMenu guildMenu) {
		this.menu = guildMenu;
	}

	public final void perform() {
		Game.inputDialog.show("Tên nhân vật: ", new ItemConfirmAction(this), 3);
		Game.currentDialog = Game.inputDialog;
	}
}
