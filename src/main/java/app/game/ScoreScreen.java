package app.game;

// The shop: the owner of the actions it makes.
public final class ScoreScreen {
}
