/*
 * Opens the tax setting through RoomScreen.setTax for the menu's room screen.
 */
package game;

public final class SetStakeAction implements Action
{
   private RoomMenu menu;
   
   SetStakeAction(RoomMenu roomMenu)
   {
      super();
      menu = roomMenu;
   }
   
   public final void perform()
   {
      RoomScreen.setTax(this.menu.screen);
   }
}
