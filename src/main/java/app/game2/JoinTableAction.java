/*
 * Task that joins the table at the screen's selected index, sending the input field text as the
 * password, then shows a status line and closes the dialog.
 */
package app.game2;

public final class JoinTableAction implements Task {

    private PlayerSession screen;

    JoinTableAction(PlayerSession screen) {
        this.screen = screen;
    }

    public void execute() {
        RoomInfo rm = (RoomInfo) this.screen.rooms.elementAt(this.screen.selectedIndex);
        NetworkManager.getInstance().joinTable(this.screen.roomId, rm.id, GameCore.inputScreen.field.getText());
        GameCore.showStatus("Vào bàn với password..");
        GameCore.closeDialog();
    }

}
