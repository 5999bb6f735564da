/*
 * Action that empties the fields of the AccountScreen it was built with.
 */
package game;

public final class ClearFieldsAction implements Action {
    private AccountScreen form;

    ClearFieldsAction(AccountScreen form) {
        this.form = form;
    }

    public final void perform() {
        this.form.clearFields();
    }
}
