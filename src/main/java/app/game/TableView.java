package app.game;

import java.util.Vector;

// The tables last listed, cleared when the player leaves the room.
public final class TableView {
    private static TableView instance;
    public Vector tables = new Vector();

    public static TableView getInstance() {
        if (instance == null) {
            instance = new TableView();
        }
        return instance;
    }

    public final void clear() {
        this.tables.removeAllElements();
    }
}
