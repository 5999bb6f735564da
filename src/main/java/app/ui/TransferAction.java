package app.ui;

public final class TransferAction implements Task {
    
	private final MemberEntry target;

    TransferAction(final Controller controller, final MemberEntry target) {
    
		this.target = target;
    }

    public final void run() {
        final GuildScreen instance = GuildScreen.getInstance();
        final MemberEntry target = this.target;
        GameCore.inputDialog.setup("Chuy\u1ec3n ti\u1ec1n", new TransferMoneyAction(instance, target), 1);
        GameCore.overlay = GameCore.inputDialog;
    }
}
