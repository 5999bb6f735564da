/*
 * Asks the guild screen for the guild info of the buddy's guild.
 */
package app.ui;

public final class ViewGuildAction
        implements Action {

    private final Buddy buddy;

    ViewGuildAction(Controller controller, Buddy buddy) {
        this.buddy = buddy;
    }

    public final void run() {
        // Gets the instance before the static request, so the screen exists when the info is
        // requested.
        GuildScreen.getInstance();
        GuildScreen.requestGuildInfo(buddy.guild.id);
    }
}
