package app.ui;

public final class PayTableAction implements Action {
    private Controller table;

    PayTableAction(Controller table) {
        this.table = table;
    }

    public final void run() {
        if (this.table.selectedIndex < this.table.contacts.size()) {
            Contact ct = (Contact) this.table.contacts.elementAt(this.table.selectedIndex);
            Server.getInstance().sendTo(ct.id, ct.name);
            Server.getInstance().sendTable(this.table);
        }
    }
}
