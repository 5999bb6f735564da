package app.game2;

// 'Cửa hàng' of the lobby menu: asks the server for the shop.
public final class ShopAction implements Task {
    ShopAction(MainMenu menu) {
    }

    public final void execute() {
        GameCore.showLoading();
        NetworkManager.getInstance().sendCommand((byte) 90, null);
    }
}
