/*
 * Sends a join request for the guild GuildScreen holds, then tells the player the request was
 * sent.
 */
package app.ui;

public final class JoinRequestAction implements Action {
    JoinRequestAction(GuildScreen screen) {
    }

    public final void run() {
        Requests.getInstance().requestJoinGuild(GuildScreen.guildInfo.guild.id);
        Game.showMessage("\u0110\u00e3 g\u1eedi y\u00eau c\u1ea7u xin v\u00e0o bang h\u1ed9i.");
    }
}
