package app.game2;

public final class RoomListAction implements Action {
   private TableMenu menu;

   RoomListAction(TableMenu menu) {
      this.menu = menu;
   }

   public final void perform() {
      GameCore.showWaiting("Lấy danh sách phòng..");
      NetworkManager.getInstance().requestRoomList(this.menu.owner.roomId);
   }
}
