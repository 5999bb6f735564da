package app.game;

// The shop's top-up by SMS, sent by TopUpSmsTask.
public final class GameBoard {
    public static Object instance;
    public static int turn;
    public static int phase;
    public static int timer;
    public static int selectedIndex;
    public static Object hands;
    public static Object actionButton;
    public static Object tableImage;
    public static Object topFrame;
    public static Object bottomFrame;
    public static Object leftFrame;
    public static Object rightFrame;
    public static int dealer;
    public static int winner;
    // the top-up SMS the shop gives (reply 85): its text and number
    public static String smsText;
    public static String smsNumber;

    public static void cinitclone() {
    }

    // the top-up SMS is sent; if it cannot be, the user is asked to try again
    public static void update(GameBoard board) {
        try {
            // The sms: request is handed to the platform. If the platform cannot handle it,
            // ConnectionNotFoundException is thrown.
            GameMidlet.instance.platformRequest("sms:" + smsNumber + "?body=" + smsText);
        } catch (javax.microedition.io.ConnectionNotFoundException e) {
            // Yes runs the top-up again through TopUpSmsTask.
            Game.showConfirm("Không gửi được tin nhắn. Bạn có muốn thử lại?", new TopUpSmsTask(board));
            return;
        }
        // This shows as soon as the platform accepts the request, not when the server confirms.
        Game.showMessage("Đã nạp tiền xong. Xin chờ tin nhắn xác nhận. Lưu ý bạn chỉ nạp được 3 lần trong 5 phút và ít hơn 10 lần trong 1 ngày.");
    }
}
