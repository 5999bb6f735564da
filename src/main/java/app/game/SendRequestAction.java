/*
 * Hides the menu, then joins table target in room kind with an empty password.
 */
package app.game;

public final class SendRequestAction implements Action
{
    private final byte kind;
    private final byte target;

    SendRequestAction(final ServerConfig serverConfig, final byte kind, final byte target)
    {
        this.kind = kind;
        this.target = target;
    }

    public final void perform()
    {
        (Game.menu).visible = false;
        Requests.getInstance().joinTable(this.kind, this.target, "");
    }
}
