package game;

// A part of a screen that is shown or hidden, with the command that goes with it.
public final class Panel {
    public boolean visible;
    public Button command;
}
