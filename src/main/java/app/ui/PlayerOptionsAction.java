/*
 * Passes the selected contact's id and name to the shared PlayerMenu and opens it for this table.
 */
package app.ui;

public final class PlayerOptionsAction implements Action {
    private Controller table;

    PlayerOptionsAction(Controller table) {
        this.table = table;
    }

    public final void run() {
        // A selection at or past the end of the list does nothing.
        if (this.table.selectedIndex < this.table.contacts.size()) {
            Contact ct = (Contact) this.table.contacts.elementAt(this.table.selectedIndex);
            PlayerMenu.getInstance().setPlayer(ct.id, ct.name);
            PlayerMenu.getInstance().show(this.table);
        }
    }
}
