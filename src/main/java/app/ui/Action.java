package app.ui;

// A command bound to a soft key, a menu item or a dialog answer.
public interface Action {
    void run();
}
