/*
 * Sends a cancel of the join request for the guild in GuildScreen.guildInfo through Requests, then
 * tells the player so.
 */
package app.ui;

public final class CancelJoinAction implements Action {
    CancelJoinAction(GuildScreen screen) {
    }

    public final void run() {
        Requests.getInstance().cancelJoinGuild(GuildScreen.guildInfo.guild.id);
        Game.showMessage("\u0110\u00e3 h\u1ee7y y\u00eau c\u1ea7u xin v\u00e0o bang h\u1ed9i.");
    }
}
