package app.ui;

// How the shop is paid: type 1 or 2 (Requests.useItem or sendItem).
public final class Platform {
    public static int type;
}
