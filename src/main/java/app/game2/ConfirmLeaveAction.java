/*
 * Sends the leave-guild request and then closes the confirmation dialog.
 */
package app.game2;

public final class ConfirmLeaveAction implements Task {

	ConfirmLeaveAction(LeaveGuildAction action) {
	}

	public final void execute() {
		NetworkManager.getInstance().leaveGuild();
		GameCore.closeDialog();
	}

}
