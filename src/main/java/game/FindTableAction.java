package game;

public final class FindTableAction implements Action
{
   
   FindTableAction(RoomMenu roomMenu)
   {
      super();
   }
   
   public final void execute()
   {
      GameCanvas2.showWaiting();
      LobbyClient.getInstance().findTable();
   }
}
