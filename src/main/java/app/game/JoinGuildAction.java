package app.game;

// 'Xin vào bang' of the guild menu: asks to join the guild shown.
public final class JoinGuildAction implements Action {
    JoinGuildAction(GuildMenu menu) {
    }

    public final void perform() {
        Requests.getInstance().requestJoinGuild(GuildMenu.guildInfo.clan.id);
    }
}
