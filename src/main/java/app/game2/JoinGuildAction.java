package app.game2;

// 'Xin vào bang' of the guild menu: asks to join the guild shown.
public final class JoinGuildAction implements Task {
    JoinGuildAction(GuildScreen screen) {
    }

    public final void execute() {
        NetworkManager.getInstance().requestJoinGuild(GuildScreen.guildInfo.clan.frame);
        GameCore.showAlert("Đã gửi yêu cầu xin vào bang hội.");
    }
}
