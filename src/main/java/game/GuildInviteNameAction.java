package game;

/**
 * Action handler that passes the character name entered in the
 * message dialog to the guild screen.
 */
public final class GuildInviteNameAction implements Action {

    private GuildInviteAction action;

    GuildInviteNameAction(GuildInviteAction inviteAction) {
        action = inviteAction;
    }

    public final void perform() {
        // Reads the shared input dialog, so it must run before that dialog is reused for another
        // prompt.
        this.action.screen.showInviteConfirm(GameCore.inputDialog.textBox.getText());
    }
}
