/*
 * Shows a status line, then requests the room list into roomList of the MenuState that owns this
 * menu.
 */
package app.ui;

public final class RefreshListAction implements Action {
    private RoomMenu owner;

    RefreshListAction(RoomMenu owner) {
        this.owner = owner;
    }

    public final void run() {
        Game.setStatus("Lấy danh sách phòng..");
        Requests.getInstance().fetchRooms(this.owner.owner.roomList);
    }
}
