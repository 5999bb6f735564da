/*
 * Opens the contact selected in the controller's contact list.
 */
package app.ui;

public final class OpenContactAction
        implements Action {

    private Controller controller;

    OpenContactAction(Controller controller) {
        this.controller = controller;
    }

    public final void run() {
        // The controller's selectedIndex must point into its contacts, or elementAt throws.
        Contact contact = (Contact) this.controller.contacts.elementAt(this.controller.selectedIndex);
        Controller.openContact(contact);
    }
}
