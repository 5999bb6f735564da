package app.game2;

// 'Xem thành viên' of the guild menu: asks for the first page of the guild's members.
public final class ViewMembersAction implements Task {
    ViewMembersAction(GuildScreen screen) {
    }

    public final void execute() {
        // guildInfo must be set before this runs; its clan frame is the guild id.
        GuildScreen.requestMembers(GuildScreen.guildInfo.clan.frame);
    }
}
