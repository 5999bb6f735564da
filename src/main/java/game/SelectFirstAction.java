/*
 * Selects the first entry of the bound invite list.
 */
package game;

public final class SelectFirstAction implements Action
{
   private InviteList list;
   
   SelectFirstAction(InviteList inviteList)
   {
      super();
      list = inviteList;
   }
   
   public final void perform()
   {
      list.select(0);
   }
}
