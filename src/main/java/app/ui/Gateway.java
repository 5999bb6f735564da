package app.ui;

import javax.microedition.io.ConnectionNotFoundException;

// The payment gateway: 'Nạp tiền' asks, then tops up by the SMS the shop named, owner of DepositNoticeAction.
public final class Gateway implements Action {
    public static String smsText;
    public static String smsNumber;
    private boolean asked;

    public final void run() {
        if (!this.asked) {
            this.asked = true;
            Game.showConfirm("Nh\u1eafn tin " + smsText + " g\u1eedi " + smsNumber + " \u0111\u1ec3 n\u1ea1p ti\u1ec1n?", this);
            return;
        }
        try {
            GameMidlet.instance.platformRequest("sms:" + smsNumber + "?body=" + smsText);
            new DepositNoticeAction(this).run();
        } catch (ConnectionNotFoundException e) {
            e.printStackTrace();
        }
    }
}
