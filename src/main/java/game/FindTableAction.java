/*
 * Shows the loading indicator, then asks the lobby client to find a table; the menu argument is
 * not kept.
 */
package game;

public final class FindTableAction implements Action
{
   
   FindTableAction(RoomMenu roomMenu)
   {
      super();
   }
   
   public final void perform()
   {
      GameCore.showLoading();
      LobbyClient.getInstance().findTable();
   }
}
