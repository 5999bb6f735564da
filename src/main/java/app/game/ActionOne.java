package app.game;

public final class ActionOne implements Action {
	ActionOne(GuildMenu guildMenu) {
	}

	public final void perform() {
		Requests.getInstance().requestGuildList((byte) 1, (byte) 0);
	}
}
