package game;

/**
 * Confirm action that proceeds with leaving the guild
 * after the player acknowledges the penalty risk.
 */
public final class ConfirmLeaveGuildAction implements Action {

    ConfirmLeaveGuildAction(LeaveGuildAction leaveGuildAction) {
    }

    public final void perform() {
        // Runs after the warning is accepted: sends the request, then closes the dialog.
        LobbyClient.getInstance().leaveGuild();
        GameCore.closeDialog();
    }
}
