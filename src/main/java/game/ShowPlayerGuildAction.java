package game;

public final class ShowPlayerGuildAction implements Action {
    private final Player room;

    ShowPlayerGuildAction(ActionHost host, Player room) {
        this.room = room;
    }

    public final void perform() {
        GuildScreen.getInstance();
        GuildScreen.requestGuildInfo(this.room.guildBadge.id);
    }
}
