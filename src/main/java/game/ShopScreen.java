package game;

// The shop: owner of the item actions.
public final class ShopScreen {
}
