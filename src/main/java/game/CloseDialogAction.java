/*
 * Closes the current dialog; the donate confirmation uses it as its cancel choice.
 */
package game;

public final class CloseDialogAction implements Action {
    CloseDialogAction(DonateInputAction input) {
    }

    public final void perform() {
        GameCore.closeDialog();
    }
}
