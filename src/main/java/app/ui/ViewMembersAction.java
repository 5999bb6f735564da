package app.ui;

public final class ViewMembersAction implements Action {
    ViewMembersAction(GuildScreen screen) {
    }

    public final void run() {
        Navigator3.getInstance().requestGuildDetail(GuildScreen.guildInfo.guild.id, 0);
    }
}
