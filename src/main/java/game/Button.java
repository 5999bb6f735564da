package game;

// A soft-key command or menu item: its label and the action it runs.
public final class Button {
    public String label;
    public Action action;
    public boolean selected;
    public Object target;

    public Button(String label, Action action) {
        this.label = label;
        this.action = action;
    }
}
