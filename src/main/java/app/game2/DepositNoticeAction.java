package app.game2;

/**
 * Shows a fixed Vietnamese alert confirming a finished top-up; the engine passed to the
 * constructor is not kept.
 */
public final class DepositNoticeAction implements Task {
   DepositNoticeAction(GameEngine engine) {
   }

   public final void execute() {
      GameCore.showAlert("Đã nạp tiền xong. Xin chờ tin nhắn xác nhận. Lưu ý bạn chỉ nạp được 3 lần trong 5 phút và ít hơn 10 lần trong 1 ngày.");
   }
}
