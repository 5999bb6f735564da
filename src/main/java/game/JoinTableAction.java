/*
 * Joins the table selected in the owner's list. It sends the room id and table code, shows a
 * progress message, then pops the screen.
 */
package game;

public final class JoinTableAction implements Action {
    private RoomScreen owner;

    JoinTableAction(RoomScreen owner) {
        this.owner = owner;
    }

    public final void perform() {
        TableInfo entry = (TableInfo) owner.entries
                .elementAt(owner.selectedIndex);
        LobbyClient.getInstance().joinTable(owner.roomId, entry.code,
                entry.state == 1 ? GameCore.inputDialog.textBox.getText() : "");
        GameCore.showProgress("V\u00e0o b\u00e0n v\u1edbi password..");
        GameCore.popScreen();
    }
}
