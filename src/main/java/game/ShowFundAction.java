package game;

public final class ShowFundAction implements Action {
    private final Player room;

    ShowFundAction(ActionHost host, Player room) {
        this.room = room;
    }

    public final void perform() {
        GuildScreen.getInstance();
        GuildScreen.requestGuildInfo(this.room.guildBadge.id);
    }
}
