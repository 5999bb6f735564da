package app.ui;

// A table in the room list.
public final class Item {
    public byte id;
    public String name;
    public int seated;
    // 1 when the table asks for a password
    public int locked;
}
