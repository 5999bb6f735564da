/*
 * Requests guild info for the guild of the member captured at construction, after calling
 * GuildMenu.getInstance.
 */
package app.game;

public final class ShowProfileAction implements Action
{
    private final MemberInfo info;

    ShowProfileAction(final PlayerListScreen screen, final MemberInfo info)
    {
        this.info = info;
    }

    public final void perform()
    {
        GuildMenu.getInstance();
        GuildMenu.requestGuildInfo(this.info.guild.id);
    }
}
