/*
 * Shows the payment screen it was created with through Payment.showScreen.
 */
package game;

public final class ShowScreenAction implements Action {
    private Payment screen;

    ShowScreenAction(Payment screen) {
        this.screen = screen;
    }

    public final void perform() {
        Payment.showScreen(this.screen);
    }
}
