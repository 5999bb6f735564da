package app.game2;

/**
 * Shows a status message, then asks the network manager for the room list of the owning session's
 * room.
 */
public final class RoomListAction implements Task {
   private TableMenu menu;

   RoomListAction(TableMenu menu) {
      this.menu = menu;
   }

   public final void execute() {
      GameCore.showStatus("Lấy danh sách phòng..");
      NetworkManager.getInstance().requestRoomList(this.menu.owner.roomId);
   }
}
