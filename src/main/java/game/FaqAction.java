/*
 * Refreshes the account screen when performed.
 */
package game;

public final class FaqAction implements Action {
    private AccountScreen game;

    FaqAction(AccountScreen game) {
        this.game = game;
    }

    @Override
    public final void perform() {
        game.refresh();
    }
}
