package app.game2;

// A soft-key command or menu item: its label and the task it runs.
public final class Button {
    public String label;
    public Task action;

    public Button(String label, Task action) {
        this.label = label;
        this.action = action;
    }
}
