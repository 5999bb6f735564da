package app.game2;

// The lobby, whose menu the lobby tasks belong to.
public final class MainMenu {
}
