package app.game2;

// The shop, whose items BuyItemAction buys.
public final class ShopScreen {
}
