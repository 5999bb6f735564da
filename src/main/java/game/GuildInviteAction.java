package game;

/**
 * Action handler that prompts for a character name in the message dialog
 * and makes it the active dialog; the name is handled by GuildInviteNameAction.
 */
public final class GuildInviteAction implements Action {

    final GuildScreen screen;

    GuildInviteAction(GuildScreen guildPanel) {
        screen = guildPanel;
    }

    public final void perform() {
        // The answer typed here is read back from inputDialog's text box by GuildInviteNameAction.
        GameCore.inputDialog.show("Tên nhân vật: ", new GuildInviteNameAction(this), 3);
        GameCore.currentDialog = GameCore.inputDialog;
    }
}
