package game;

public final class EnterAmountAction implements Action
{
   private InviteList list;
   
   EnterAmountAction(InviteList inviteList)
   {
      super();
      list = inviteList;
   }
   
   public final void execute()
   {
      InviteList list = this.list;
      GameCanvas2.inputDialog.textBox.setMaxLength(9);
      GameCanvas2.inputDialog.show("Nhập số tiền", new DonateInputAction(list), 1);
      MessageDialog dialog;
      GameCanvas2.currentDialog = dialog = GameCanvas2.inputDialog;
   }
}
