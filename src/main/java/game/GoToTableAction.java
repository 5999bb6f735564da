/*
 * Sends the room screen held by the bound menu to RoomScreen.goToTable.
 */
package game;

public final class GoToTableAction implements Action
{
   private RoomMenu roomMenu;
   
   GoToTableAction(RoomMenu roomMenu)
   {
      super();
      this.roomMenu = roomMenu;
   }
   
   public final void perform()
   {
      RoomMenu menu;
      RoomScreen.goToTable((menu = roomMenu).screen);
   }
}
