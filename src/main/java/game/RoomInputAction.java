/*
 * Handles OK on the room screen's input dialog. Kind 1 sends the typed text as the new room name.
 * Other kinds read a number first: kind 0 joins that table with an empty password, and any other
 * kind sets the room's tax to it.
 */
package game;

// OK of the room screen's number/name inputs: kind 0 goes to a table, 1 renames the room, 2 sets its tax.
public final class RoomInputAction implements Action {
    private final RoomScreen screen;
    private final int kind;

    RoomInputAction(RoomScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    public final void perform() {
        // The name is sent as typed, without the number check the other kinds use.
        if (this.kind == 1) {
            LobbyClient.getInstance().renameRoom(this.screen.roomId, GameCore.inputDialog.textBox.getText());
            return;
        }
        Integer typed = GameCore.inputDialog.typedNumber("Số không hợp lệ.");
        // A null result means no number was accepted, and nothing is sent.
        if (typed == null) {
            return;
        }
        int value = typed.intValue();
        if (this.kind == 0) {
            GameCore.showProgress("Vào bàn..");
            LobbyClient.getInstance().joinTable(this.screen.roomId, value, "");
        } else {
            LobbyClient.getInstance().setTax(this.screen.roomId, value);
        }
    }
}
