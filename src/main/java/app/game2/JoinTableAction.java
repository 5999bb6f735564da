package app.game2;

public final class JoinTableAction implements Task {

    private PlayerSession screen;

    JoinTableAction(PlayerSession screen) {
        this.screen = screen;
    }

    public void run() {
        RoomInfo rm = (RoomInfo) this.screen.rooms.elementAt(this.screen.selectedIndex);
        NetworkManager.getInstance().sendCode(this.screen.tableId, rm.id, GameCore.chatBox.field.getText());
        GameCore.showStatus("Vào bàn với password..");
        GameCore.closePopup();
    }

}
