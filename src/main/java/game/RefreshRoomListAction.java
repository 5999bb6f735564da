package game;

public final class RefreshRoomListAction implements Action
{
   private RoomMenu menu;
   
   RefreshRoomListAction (RoomMenu roomMenu)
   {
      super();
      menu = roomMenu;
   }
   
   public final void perform()
   {
      GameCore.showProgress("Lấy danh sách phòng..");
      RoomMenu menu;
      LobbyClient.getInstance().requestTables((menu = this.menu).screen.roomId);
   }
}
