package game;

/**
 * Action handler that shows a confirmation dialog before leaving the guild,
 * warning that the player may be fined.
 */
public final class LeaveGuildAction implements Action {

    LeaveGuildAction(GuildScreen guildPanel) {
    }

    public final void perform() {
        // Only the confirm action leaves; cancelling keeps the player in the guild.
        GameCore.showConfirm("Rời bang hội bạn có thể bị phạt, bạn có muốn rời không?", new ConfirmLeaveGuildAction(this));
    }
}
