/*
 * Passes the text typed into the shared input dialog to the owning form as its account name, and
 * ignores an empty entry.
 */
package game;

public final class AccountNameSubmitAction implements Action {
    private AccountNameAction owner;

    AccountNameSubmitAction(AccountNameAction owner) {
        this.owner = owner;
    }

    public final void perform() {
        String name;
        if (!(name = GameCore.inputDialog.textBox.getText()).equals("")) {
            this.owner.form.applyAccountName(name);
        }

    }
}
