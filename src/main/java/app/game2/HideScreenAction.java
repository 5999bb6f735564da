/*
 * Task that only closes the current dialog; the owner argument is ignored.
 */
package app.game2;

public final class HideScreenAction implements Task {

    HideScreenAction(PlayerSession owner) {
    }

    public void execute() {
        GameCore.closeDialog();
    }
}
