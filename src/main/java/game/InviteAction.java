/*
 * Sends an invite by id to the selected player of the bound list and confirms with the player's
 * name. An empty list or an out-of-range selection does nothing.
 */
package game;

public final class InviteAction implements Action
{
   private InviteList list;
   
   InviteAction(InviteList inviteList)
   {
      super();
      list = inviteList;
   }
   
   public final void perform()
   {
      InviteList list;
      if ((list = this.list).items.size() != 0 && list.selectedIndex >= 0 && list.selectedIndex < list.items.size())
      {
         Player player = (Player)list.items.elementAt(list.selectedIndex);
         LobbyClient.getInstance().invite(player.id);
         GameCore.showMessage(new StringBuffer("Đã gửi lời mời đến ").append(player.name).toString());
      }
   }
}
