package app.game;

public final class GuildMembersAction implements Action {
	GuildMembersAction(GuildMenu menu) {
		
	}

	public final void perform() {
		Requests.getInstance().requestGuildBudget((byte) 0, (byte) 0, -1);
	}
}
