/*
 * Sends the text typed in the chat field to the contact selected in the controller. Mode 1
 * prefixes the message with "~". Afterwards it clears the field and shows a sent notice.
 */
package app.ui;

public final class SendChatAction
        implements Action {

    private final int mode;
    private Controller controller;

    SendChatAction(Controller window, int modeId) {
        this.controller = window;
        this.mode = modeId;
    }

    public final void run() {
        Contact contact = (Contact) this.controller.contacts.elementAt(this.controller.selectedIndex);
        String message;
        // Empty input sends nothing, and no notice is shown.
        if ((message = Game.chatInput.textField.getText()).length() == 0) {
            return;
        }

        if (mode == 1) {
            Requests.getInstance().sendChat(contact.id, new StringBuffer("~").append(message).toString());
        } else {
            Requests.getInstance().sendChat(contact.id, message);
        }
        Game.chatInput.textField.setText("");

        Game.showMessage("Đã gửi tin nhắn");
        // Keeps the sent notice up for 100 ticks.
        Game.toastTicks = 100;
    }
}
