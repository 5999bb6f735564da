package app.ui;

// A soft-key command or menu item: its label and the action it runs. As a row of a form,
// selected marks the focused row and command is the text field that row edits.
public final class MenuItem {
    public String label;
    public Action action;
    public boolean selected;
    public Record command;

    public MenuItem(String label, Action action) {
        this.label = label;
        this.action = action;
    }
}
