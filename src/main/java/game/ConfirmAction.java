package game;

public final class ConfirmAction implements Task {
    private final GuildInfo target;

    ConfirmAction(InviteList list, GuildInfo target) {
        this.target = target;
    }

    public final void run() {
        GuildScreen.getInstance();
        GuildScreen.requestGuildInfo(target.guild.id);
    }
}
