/*
 * Opens the shared input dialog for an amount, answered by a DonateInputAction on the same invite
 * list, and makes it the current dialog.
 */
package game;

public final class EnterAmountAction implements Action
{
   private InviteList list;
   
   EnterAmountAction(InviteList inviteList)
   {
      super();
      list = inviteList;
   }
   
   public final void perform()
   {
      GameCore.inputDialog.show("Nhập số tiền", new DonateInputAction(this.list), 1);
      // Nine characters cap an all-digit entry at 999999999, which fits in an int.
      GameCore.inputDialog.textBox.setMaxLength(9);
      GameCore.currentDialog = GameCore.inputDialog;
   }
}
