package app.ui;

// A table in the room list.
public final class Item {
    public byte id;
}
