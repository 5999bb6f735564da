package app.ui;

// Takes the player to the next hand at a table.
public final class TableManager {
    public static TableManager instance = new TableManager();

    public final void enter(int roomId, int tableId, boolean ready) {
        // setReady takes ready first, and the tableId given here fills its seat byte.
        Requests.getInstance().setReady(ready, roomId, tableId);
    }
}
