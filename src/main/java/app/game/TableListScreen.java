package app.game;

import java.util.Vector;

// The tables (TableEntry) of a room.
public final class TableListScreen extends Panel {
    public Vector tables = new Vector();
    public int selectedIndex;
    public byte roomId;
}
