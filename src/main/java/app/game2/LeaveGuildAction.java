/*
 * Warns that leaving the guild may bring a penalty. If the player confirms, ConfirmLeaveAction
 * sends the request.
 */
package app.game2;

public final class LeaveGuildAction implements Task {

	LeaveGuildAction(GuildScreen screen) {
	}

	public final void execute() {
		GameCore.showConfirm("Rời bang hội bạn có thể bị phạt, bạn có muốn rời không?", new ConfirmLeaveAction(this));
	}

}
