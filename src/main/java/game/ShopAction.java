package game;

// 'Cửa hàng' of the lobby menu: asks the server for the shop.
public final class ShopAction implements Action {
    ShopAction(MenuScreen screen) {
    }

    public final void perform() {
        // The loading indicator goes up before the request, so it shows while waiting.
        GameCore.showLoading();
        LobbyClient.getInstance().requestShop();
    }
}
