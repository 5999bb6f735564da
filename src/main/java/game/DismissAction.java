/*
 * Closes the current dialog; the registration terms dialog uses it for its decline button.
 */
package game;

public final class DismissAction implements Action {
    DismissAction(AccountScreen form) {
    }

    public final void perform() {
        GameCore.closeDialog();
    }
}
