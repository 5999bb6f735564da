package app.ui;

// The payment gateway screen, owner of DepositNoticeAction.
public final class Gateway extends ImageCache {
}
