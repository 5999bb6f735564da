package app.ui;

public final class JoinTableAction
        implements Action {

    private final byte playerId;
    private final byte resetFlag;

    JoinTableAction(ServerConfig config, byte playerId, byte resetFlag) {
        this.playerId = playerId;
        this.resetFlag = resetFlag;
    }

    public final void run() {
        Game.menu.active = false;
        Requests.getInstance().sendJoin(this.playerId, this.resetFlag, "");
    }
}
