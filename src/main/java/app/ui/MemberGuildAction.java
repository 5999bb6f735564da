/*
 * Opens a member's guild: makes sure the guild screen singleton exists, then requests that guild's
 * information by its id.
 */
package app.ui;

public final class MemberGuildAction implements Action {
    
	private final MemberEntry target;

    MemberGuildAction(final Controller controller, final MemberEntry target) {
    
        this.target = target;
    }
    
    public final void run() {
    
		GuildScreen.getInstance();
        GuildScreen.requestGuildInfo(this.target.guild.id);
    }
}
