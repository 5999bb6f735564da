/*
 * Button action that sends a guild invite for the stored text, then closes the dialog.
 */
package app.game;

public final class SendGuildInviteAction implements Action
{
    private final String text;
    
    SendGuildInviteAction(GuildMenu menu, String text)
    {
        super();
        this.text = text;
    }
    
    public final void perform()
    {
        Requests.getInstance().inviteToGuild(this.text);
        Game.closeDialog();
    }
}
