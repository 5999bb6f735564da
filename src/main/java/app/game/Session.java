package app.game;

// The type of a field of the registry (Static), and the room's table list asked for again.
public final class Session {
    public static void reset() {
        TableView.getInstance().clear();
        Game.showLoading();
        Requests.getInstance().requestTables(TableListScreen.instance.roomId);
    }
}
