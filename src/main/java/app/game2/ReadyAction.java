package app.game2;

public final class ReadyAction implements Task {

	ReadyAction(GuildScreen screen) {
	}

	public final void execute() {
		NetworkManager.getInstance().requestGuildList((byte) 0, (byte) 0);
	}

}
