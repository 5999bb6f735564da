/*
 * Hands the menu's room screen to RoomScreen.renameRoom.
 */
package game;

public final class RenameRoomAction implements Action
{
   private RoomMenu menu;
   
   RenameRoomAction(RoomMenu roomMenu)
   {
      super();
      menu = roomMenu;
   }
   
   public final void perform()
   {
      RoomScreen.renameRoom(this.menu.screen);
   }
}
