package app.ui;

// 'Cửa hàng' of the lobby menu: asks the server for the shop.
public final class ShopAction implements Action {
    ShopAction(Navigator lobby) {
    }

    public final void run() {
        // Shows the waiting indicator first, then sends the shop request.
        Game.showWaiting();
        Requests.getInstance().requestShop();
    }
}
