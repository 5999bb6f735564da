/*
 * Requests the member list of the given guild, using its badge id as the guild id.
 */
package game;

public final class ShowMembersAction implements Action {
    private final GuildInfo guild;

    ShowMembersAction(ActionHost host, GuildInfo guild) {
        this.guild = guild;
    }

    public final void perform() {
        GuildScreen.getInstance();
        GuildScreen.requestGuildMembers(this.guild.badge.id);
    }
}
