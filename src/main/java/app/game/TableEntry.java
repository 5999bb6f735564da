package app.game;

// A table in a room's list.
public final class TableEntry {
    public byte id;
    public String name;
    public int seated;
    public boolean locked;
}
