/*
 * Tops up credit by SMS. showScreen asks the player to confirm, and on yes RefreshAction leads to
 * process. process asks the platform to open an SMS to target with amountText as the body, then
 * runs DepositInfoAction. If the request fails, the player is offered RetryAction, which calls
 * retry and so process again. The static block calls Static.regClass(37), and cinitclone sets
 * nothing.
 */
package game;

import javax.microedition.io.ConnectionNotFoundException;

// Top-up by SMS: the server gives the text (amountText) and the number (target); method is the shop's way to pay (1 or 2).
public final class Payment {
    public static int method;
    public static String amountText;
    public static int amount;
    public static int total;
    public static int paid;
    public static int remaining;
    public static Object owner;
    public static String target;
    public static Object history;
    public static Object log;
    public static Object entries;
    public static Object detailA;
    public static Object detailB;
    public static int fee;
    public static int tax;

    static {
        Static.regClass(37);
        cinitclone();
    }

    public static void cinitclone() {
    }

    static void showScreen(Payment payment) {
        // Both the question and the SMS read the static amountText and target, so these must be
        // set before showScreen is called.
        GameCore.showConfirm(new StringBuffer("Nhắn tin ").append(amountText).append(" gửi ").append(target)
                .append(" để nạp tiền?").toString(), new RefreshAction(payment));
    }

    static void process(Payment payment) {
        try {
            // The request URI has the form sms:<target>?body=<amountText>.
            GameMidlet.instance.platformRequest(new StringBuffer("sms:").append(target).append("?body=").append(amountText).toString());
            new DepositInfoAction(payment).perform();
        } catch (ConnectionNotFoundException e) {
            // Only ConnectionNotFoundException is caught here; any other exception goes to the
            // caller.
            GameCore.showConfirm("Không gửi được tin nhắn. Bạn có muốn thử lại?", new RetryAction(payment));
        }
    }

    public final void retry() {
        process(this);
    }
}
