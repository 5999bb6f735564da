package app.game2;

// A command bound to a button, a menu item or a dialog answer.
public interface Task {
    void execute();
}
