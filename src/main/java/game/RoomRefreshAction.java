/*
 * Calls refresh on the bound room screen.
 */
package game;

public final class RoomRefreshAction implements Action
{
   private RoomScreen screen;
   
   RoomRefreshAction(RoomScreen roomScreen)
   {
      super();
      screen = roomScreen;
   }
   
   public final void perform()
   {
      screen.refresh();
   }
}
