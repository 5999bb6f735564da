/*
 * Requests guild budget data with arguments 0 and 0 and -1 as the last.
 */
package app.game;

public final class GuildBudgetAction implements Action {
	GuildBudgetAction(GuildMenu menu) {
		
	}

	public final void perform() {
		Requests.getInstance().requestGuildBudget((byte) 0, (byte) 0, -1);
	}
}
