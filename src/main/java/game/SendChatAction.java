/*
 * Sends the chat input's text to the player selected in the invite list, then shows a confirmation
 * that stays for 100 message-timer units.
 */
package game;

public final class SendChatAction implements Action {
    private InviteList owner;
    private final int mode;

    SendChatAction(InviteList owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    public final void perform() {
        Player player = (Player) owner.invites.elementAt(owner.selectedIndex);

        String text;
        // Empty text sends nothing and shows no confirmation.
        if ((text = GameCore.chatInput.panel.getText()).length() == 0) {
            return;
        }

        // mode 1 sends the text with a leading "~"
        if (mode == 1) {
            LobbyClient.getInstance().sendChat(player.id, "~" + "" + text);
        } else {
            LobbyClient.getInstance().sendChat(player.id, text);
        }

        GameCore.showMessage("\u0110\u00e3 g\u1eedi tin nh\u1eafn");
        GameCore.messageTimer = 100;
    }
}
