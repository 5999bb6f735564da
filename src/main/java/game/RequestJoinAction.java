package game;

// 'Xin vào bang' of the guild menu: asks to join the guild shown.
public final class RequestJoinAction implements Action {
    RequestJoinAction(GuildScreen screen) {
    }

    public final void perform() {
        LobbyClient.getInstance().requestJoinGuild(GuildScreen.guildInfo.guild.id);
        GameCore.showMessage("Đã gửi yêu cầu xin vào bang hội.");
    }
}
