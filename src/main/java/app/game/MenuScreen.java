package app.game;

// The guild's member list: the owner of the actions it makes.
public final class MenuScreen {
}
