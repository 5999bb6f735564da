package app.game;

// "Đăng xuất" of the lobby's menu: closes the connection and goes back to the login form.
public final class LogoutAction implements Action {
    private MainMenu lobby;

    LogoutAction(MainMenu lobby) {
        this.lobby = lobby;
    }

    /**
     * The connection ends before the lobby panel is closed.
     */
    public final void perform() {
        NetworkClient.getInstance().close();
        this.lobby.close();
    }
}
