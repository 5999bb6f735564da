package app.game2;

// 'Hủy xin vào bang' of the guild menu: withdraws the request to join the guild shown.
public final class CancelJoinGuildAction implements Task {
    CancelJoinGuildAction(GuildScreen screen) {
    }

    public final void execute() {
        NetworkManager.getInstance().cancelJoinGuild(GuildScreen.guildInfo.clan.frame);
        GameCore.showAlert("Đã hủy yêu cầu xin vào bang hội.");
    }
}
