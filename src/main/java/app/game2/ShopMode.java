package app.game2;

// How the shop is paid: 1 or 2.
public final class ShopMode {
    public static int current;
}
