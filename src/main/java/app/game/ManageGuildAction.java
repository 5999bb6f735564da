/*
 * Action that calls Game.showConfirm with a fixed question, offering an OpenClanLinkAction and a
 * ReturnToMenuAction as the two choices.
 */
package app.game;

public final class ManageGuildAction
    implements Action
{

    ManageGuildAction(GuildMenu guildMenu)
    {
    }

    public final void perform()
    {
        Game.showConfirm("B\u1EA1n c\u00F3 mu\u1ED1n tho\u00E1t game \u0111\u1EC3 v\u00E0o trang qu\u1EA3n l\u00FD bang h\u1ED9i ?", new OpenClanLinkAction(this), new ReturnToMenuAction(this));
    }
}
