package app.game;

public final class ActionZeroNeg implements Action {
	private GuildMenu menu;

	ActionZeroNeg(GuildMenu guildMenu) {
		this.menu = guildMenu;
	}

	public final void perform() {
		Requests.getInstance().requestGuildInfo((byte) 0, -1, -1, -1, null);
	}
}
