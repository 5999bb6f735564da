package game;

public final class ConfirmAction implements Action {
    private final GuildInfo target;

    ConfirmAction(InviteList list, GuildInfo target) {
        this.target = target;
    }

    public final void perform() {
        GuildScreen.getInstance();
        GuildScreen.requestGuildInfo(target.guild.id);
    }
}
