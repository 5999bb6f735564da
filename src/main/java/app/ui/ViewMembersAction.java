/*
 * Asks the server for page 0 of the current guild's member list.
 */
package app.ui;

public final class ViewMembersAction implements Action {
    ViewMembersAction(GuildScreen screen) {
    }

    public final void run() {
        Requests.getInstance().requestGuildMembers(GuildScreen.guildInfo.guild.id, 0);
    }
}
