package app.ui;

public final class ShowKindAction implements Action {
    
	private final Buddy buddy;

    ShowKindAction(final Controller controller, final Buddy buddy) {
    
		this.buddy = buddy;
    }
    
    public final void run() {
    
		GuildScreen.getInstance();
        GuildScreen.requestGuildAction(this.buddy.icon.id);
    }
}
