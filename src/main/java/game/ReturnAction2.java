/*
 * Closes the current dialog through GameCore.closeDialog when performed.
 */
package game;

public final class ReturnAction2 implements Action {
    ReturnAction2() {
    }

    @Override
    public final void perform() {
        GameCore.closeDialog();
    }
}
