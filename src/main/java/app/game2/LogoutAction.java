package app.game2;

// "Đăng xuất" of the lobby: closes the connection and goes back to the login form.
public final class LogoutAction implements Task {
    private MainMenu menu;

    LogoutAction(MainMenu menu) {
        this.menu = menu;
    }

    public final void execute() {
        // The connection is closed before the menu, so nothing more arrives for the lobby.
        SocketClient.getInstance().close();
        this.menu.close();
    }
}
