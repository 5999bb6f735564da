package game;

/**
 * Action handler that asks the lobby server for the guild budget.
 */
public final class GuildBudgetAction implements Action {

    GuildBudgetAction(GuildScreen guildPanel) {
    }

    public final void perform() {
        // Sends request 36 with kind 0, page 0 and value -1.
        LobbyClient.getInstance().requestGuildBudget((byte) 0, (byte) 0, -1);
    }
}
