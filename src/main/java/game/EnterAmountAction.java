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
      InviteList list = this.list;
      GameCore.inputDialog.show("Nhập số tiền", new DonateInputAction(list), 1);
      GameCore.inputDialog.textBox.setMaxLength(9);
      MessageDialog dialog;
      GameCore.currentDialog = dialog = GameCore.inputDialog;
   }
}
