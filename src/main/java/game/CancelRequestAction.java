package game;

// 'Hủy xin vào bang' of the guild menu: withdraws the request to join the guild shown.
public final class CancelRequestAction implements Action {
    CancelRequestAction(GuildScreen screen) {
    }

    public final void perform() {
        LobbyClient.getInstance().cancelJoinGuild(GuildScreen.guildInfo.guild.id);
        GameCore.showMessage("Đã hủy yêu cầu xin vào bang hội.");
    }
}
