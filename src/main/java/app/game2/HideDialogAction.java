package app.game2;

public final class HideDialogAction implements Task {

    private PlayerSession owner;
    private int kind;

    /**
     * This constructor leaves owner null, so execute only closes the dialog and submits nothing.
     */
    HideDialogAction(PlayerSession owner) {
    }

    // closes the input and hands its text to the room screen: 0 a table number, 1 a room name, 2 a tax
    HideDialogAction(PlayerSession owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void execute() {
        GameCore.closeDialog();
        if (this.owner != null) {
            this.owner.submit(this.kind, GameCore.inputScreen.field.getText());
        }
    }
}
