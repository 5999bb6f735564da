/*
 * Shows a fixed notice: the deposit is done, a confirmation message will follow, and deposits are
 * limited to 3 per 5 minutes and fewer than 10 per day. The payment argument is ignored.
 */
package game;

public final class DepositInfoAction implements Action
{
   
   DepositInfoAction(Payment payment)
   {
      super();
   }
   
   public final void perform()
   {
      GameCore.showMessage("Đã nạp tiền xong. Xin chờ tin nhắn xác nhận. Lưu ý bạn chỉ nạp được 3 lần trong 5 phút và ít hơn 10 lần trong 1 ngày.");
   }
}
