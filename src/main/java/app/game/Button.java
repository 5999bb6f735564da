package app.game;

// A soft-key command, menu item or form row: its label and the action it runs.
public final class Button {
    public String label;
    public Action action;
    public boolean focused;
    // the row's place in a form
    public int key;

    public Button(String label, Action action) {
        this.label = label;
        this.action = action;
    }
}
