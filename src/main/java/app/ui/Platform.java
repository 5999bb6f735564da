package app.ui;

// How the shop is paid: type 1 or 2 (Navigator3.viewPlayer or viewPlayerByKey).
public final class Platform {
    public static int type;
}
