package app.game2;

import java.util.Vector;

// A top-up: the pending requests, confirmed, then sent, and sent again if the player asks.
public final class GameEngine {
    public static int pendingCount;
    // the top-up SMS the shop gives: its text and its number
    public static String smsText;
    public static String smsNumber;
    // named by the registry (Static)
    public static Object board;
    public static int turn;
    public static int state;
    public static int moveCount;
    public static int timer;
    public static Vector players;
    public static Vector moves;
    public static Vector history;
    public static Object pieces;
    public static Object captured;
    public static Object selected;
    public static Object highlights;
    public static int winner;
    public static int result;

    public static void cinitclone() {
    }

    static void addPending(GameEngine engine, int count) {
        pendingCount += count;
    }

    static void confirm(GameEngine engine) {
        // TopUpSmsAction runs only if the player agrees, and it carries this engine so a retry
        // reaches the same one.
        GameCore.showConfirm("Nhắn tin " + smsText + " gửi " + smsNumber + " để nạp tiền?", new TopUpSmsAction(engine));
    }

    static void refresh(GameEngine engine) {
        try {
            // Text and number are whatever the last shop packet set, and they go into the sms: URI
            // exactly as received.
            GameMidlet.instance.platformRequest("sms:" + smsNumber + "?body=" + smsText);
        } catch (javax.microedition.io.ConnectionNotFoundException e) {
            // If the message app cannot be opened, the pending count is kept and ReloadCommand can
            // run this again.
            GameCore.showConfirm("Không gửi được tin nhắn. Bạn có muốn thử lại?", new ReloadCommand(engine));
            return;
        }
        // The count is cleared and the deposit notice shown only once the request went through.
        pendingCount = 0;
        new DepositNoticeAction(engine).execute();
    }

    public final void reload() {
        refresh(this);
    }
}
