/*
 * Closes the current dialog through GameCore.closeDialog when performed.
 */
package game;

public final class ReloadAction2 implements Action {
    ReloadAction2() {
    }

    @Override
    public final void perform() {
        GameCore.closeDialog();
    }
}
