/*
 * Shows the rules through RoomScreen.showRules for the menu's room screen.
 */
package game;

public final class RulesAction implements Action
{
   private RoomMenu menu;
   
   RulesAction(RoomMenu roomMenu)
   {
      super();
      menu = roomMenu;
   }
   
   public final void perform()
   {
      RoomScreen.showRules(this.menu.screen);
   }
}
