/*
 * Selects entry 0 of the table controller by calling select(0).
 */
package app.ui;

public final class RequestAction implements Action {
    private Controller table;

    RequestAction(Controller table) {
        this.table = table;
    }

    public final void run() {
        this.table.select(0);
    }
}
