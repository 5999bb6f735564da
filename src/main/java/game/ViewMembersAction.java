package game;

// 'Xem thành viên' of the guild menu: asks for the first page of the guild's members.
public final class ViewMembersAction implements Action {
    ViewMembersAction(GuildScreen screen) {
    }

    public final void perform() {
        LobbyClient.getInstance().requestGuildMembers(GuildScreen.guildInfo.guild.id, 0);
    }
}
