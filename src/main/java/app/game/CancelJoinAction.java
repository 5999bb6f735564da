package app.game;

// 'Hủy xin vào bang' of the guild menu: withdraws the request to join the guild shown.
public final class CancelJoinAction implements Action {
    CancelJoinAction(GuildMenu menu) {
    }

    public final void perform() {
        Requests.getInstance().cancelJoinGuild(GuildMenu.guildInfo.clan.id);
    }
}
