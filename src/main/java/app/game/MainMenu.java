package app.game;

// The lobby's menu: the owner of the actions it makes.
public final class MainMenu {
}
