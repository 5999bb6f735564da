package app.game;

// A command bound to a button, a menu item or a dialog answer.
public interface Action {
    void perform();
}
