package app.game;

// The table's options: the owner of the actions it makes.
public final class TableOptionsMenu {
}
