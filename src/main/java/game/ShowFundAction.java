package game;

public final class ShowFundAction implements Action {
    private final Room room;

    ShowFundAction(ActionHost host, Room room) {
        this.room = room;
    }

    public final void perform() {
        GuildScreen.getInstance();
        GuildScreen.requestGuildInfo(this.room.guildBadge.id);
    }
}
