/*
 * Asks the payment screen it was built with to retry.
 */
package game;

public final class RetryAction implements Action {
    private Payment screen;

    RetryAction(Payment screen) {
        this.screen = screen;
    }

    public final void perform() {
        this.screen.retry();
    }
}
