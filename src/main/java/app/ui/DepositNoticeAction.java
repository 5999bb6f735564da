/*
 * Shows a fixed notice that a deposit is done, with how often deposits are allowed.
 */
package app.ui;

public final class DepositNoticeAction implements Action {
    DepositNoticeAction(Gateway gateway) {
    }

    public final void run() {
        Game.showMessage("Đã nạp tiền xong. Xin chờ tin nhắn xác nhận. Lưu ý bạn chỉ nạp được 3 lần trong 5 phút và ít hơn 10 lần trong 1 ngày.");
    }
}
