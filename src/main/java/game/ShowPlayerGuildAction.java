/*
 * Requests the info of the player's guild by its badge id, after a wait message is shown.
 */
package game;

public final class ShowPlayerGuildAction implements Action {
    private final Player player;

    ShowPlayerGuildAction(ActionHost host, Player player) {
        this.player = player;
    }

    public final void perform() {
        GuildScreen.getInstance();
        GuildScreen.requestGuildInfo(this.player.guildBadge.id);
    }
}
