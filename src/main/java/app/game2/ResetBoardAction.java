/*
 * Task that closes the dialog and then resets BoardManager.
 */
package app.game2;

public final class ResetBoardAction implements Task {

    ResetBoardAction(PlayerSession owner) {
    }

    public void execute() {
        GameCore.closeDialog();
        BoardManager.reset();
    }
}
