/*
 * Task that requests guild information for the item's clan frame; the result of getInstance is not
 * used.
 */
package app.game2;

public final class ReloadItemAction implements Task {

    private final GuildData item;

    ReloadItemAction(Context context, GuildData item) {
        this.item = item;
    }

    public void execute() {
        GuildScreen.getInstance();
        GuildScreen.requestGuildInfo(this.item.clan.frame);
    }
}
