package app.game2;

public final class SitAction implements Task {

	SitAction(GuildScreen screen) {
	}

	public final void execute() {
		NetworkManager.getInstance().requestGuildList((byte) 1, (byte) 0);
	}

}
