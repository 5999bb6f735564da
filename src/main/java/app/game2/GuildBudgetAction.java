/*
 * Requests the guild budget with two zero byte arguments and -1.
 */
package app.game2;

public final class GuildBudgetAction implements Task {

	GuildBudgetAction(GuildScreen screen) {
	}

	public final void execute() {
		NetworkManager.getInstance().requestGuildBudget((byte) 0, (byte) 0, -1);
	}

}
