package game;

public final class JoinTableAction implements Task {
    private RoomScreen owner;

    JoinTableAction(RoomScreen owner) {
        this.owner = owner;
    }

    public final void run() {
        TableEntry entry = (TableEntry) owner.entries
                .elementAt(owner.selectedIndex);
        LobbyClient.getInstance().joinTable(owner.roomId, entry.id,
                GameCore.chatInput.field.getText());
        GameCore.showNotice("V\u00e0o b\u00e0n v\u1edbi password..");
        GameCore.popScreen();
    }
}
