package game;

// A screen that hands itself to the actions it builds (the player list).
public interface ActionHost {
}
