package app.game2;

public final class ResetRequestAction implements Task {

	private GuildScreen owner;

	ResetRequestAction(GuildScreen owner) {
		this.owner = owner;
	}

	public final void execute() {
		NetworkManager.getInstance().requestGuildAuction((byte) 0, -1, -1, -1, null);
	}

}
