package app.game;

public final class SendMessageAction implements Action
{
    private final String text;
    
    SendMessageAction(GuildMenu menu, String text)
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
