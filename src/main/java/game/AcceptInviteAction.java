/*
 * When the bound invite list's selected index is below its item count, opens the invite service
 * for that player's id and name, then records the list as the source.
 */
package game;

public final class AcceptInviteAction implements Action
{
   private InviteList list;
   
   AcceptInviteAction(InviteList inviteList)
   {
      super();
      list = inviteList;
   }
   
   public final void perform()
   {
      InviteList list;
      if ((list = this.list).selectedIndex < list.items.size())
      {
         Player player = (Player)list.items.elementAt(list.selectedIndex);
         InviteService.getInstance().show(player.id, player.name);
         InviteService.getInstance().setSource(list);
      }
   }
}
