/*
 * Fetches the guild screen singleton, then requests the member list using the id on the buddy's
 * icon.
 */
package app.ui;

public final class GuildMembersAction implements Action {
    
	private final Buddy buddy;

    GuildMembersAction(final Controller controller, final Buddy buddy) {
    
		this.buddy = buddy;
    }
    
    public final void run() {
    
		GuildScreen.getInstance();
        GuildScreen.requestMembers(this.buddy.icon.id);
    }
}
