package app.game;

// 'Xem thành viên' of the guild menu: asks for the guild's members.
public final class ViewMembersAction implements Action {
    ViewMembersAction(GuildMenu menu) {
    }

    public final void perform() {
        // Always asks for the first page (0), and needs GuildMenu.guildInfo.clan to be set.
        Requests.getInstance().requestGuildMembers(GuildMenu.guildInfo.clan.id, 0);
    }
}
