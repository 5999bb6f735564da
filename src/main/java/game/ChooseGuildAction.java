/*
 * Opens the guild screen's data by requesting info for the target's guild id; the list argument is
 * not kept.
 */
package game;

public final class ChooseGuildAction implements Action {
    private final GuildInfo target;

    ChooseGuildAction(InviteList list, GuildInfo target) {
        this.target = target;
    }

    public final void perform() {
        GuildScreen.getInstance();
        GuildScreen.requestGuildInfo(target.guild.id);
    }
}
