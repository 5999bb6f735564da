/*
 * Sends an invite to the contact selected in the table's contact list, then shows a message naming
 * that contact.
 */
package app.ui;

public final class InvitePlayerAction implements Action {
    private Controller table;

    InvitePlayerAction(Controller table) {
        this.table = table;
    }

    public final void run() {
        // With an empty list or an out-of-range selection, nothing happens.
        if (this.table.contacts.size() != 0 && this.table.selectedIndex >= 0 && this.table.selectedIndex < this.table.contacts.size()) {
            Contact ct = (Contact) this.table.contacts.elementAt(this.table.selectedIndex);
            Requests.getInstance().inviteTo(ct.id);
            Game.showMessage("Đã gửi lời mời đến " + ct.name);
        }
    }
}
