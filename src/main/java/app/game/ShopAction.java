package app.game;

// 'Cửa hàng' of the lobby menu: asks the server for the shop.
public final class ShopAction implements Action {
    ShopAction(MainMenu menu) {
    }

    public final void perform() {
        Game.showLoading();
        Requests.getInstance().send((byte) 90, null);
    }
}
