package game;

public final class ShowGuildAction implements Action {
    private final GuildInfo guild;

    ShowGuildAction(ActionHost host, GuildInfo guild) {
        this.guild = guild;
    }

    public final void perform() {
        GuildScreen.getInstance();
        GuildScreen.requestGuildMembers(this.guild.badge.id);
    }
}
