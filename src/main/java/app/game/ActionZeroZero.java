package app.game;

public final class ActionZeroZero implements Action {
	ActionZeroZero(GuildMenu guildMenu) {
	}

	public final void perform() {
		Requests.getInstance().requestGuildList((byte) 0, (byte) 0);
	}
}
