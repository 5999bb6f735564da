/*
 * Shows a progress message, then requests the table list for the menu's room id from the lobby
 * client.
 */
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
      LobbyClient.getInstance().requestTables(this.menu.screen.roomId);
   }
}
