package app.game;

// The type of a field of the registry (Static) only.
public final class Account {
}
