package app.ui;

// A card of a Binh arrangement.
public final class SlotInfo {
    public byte id;
}
