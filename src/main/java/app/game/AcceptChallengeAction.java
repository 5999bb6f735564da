/*
 * Sends a challenge reply with both arguments 0 when performed.
 */
package app.game;

public final class AcceptChallengeAction implements Action
{
    AcceptChallengeAction(final PlayerListScreen screen)
    {
    }

    public final void perform()
    {
        Requests.getInstance().replyChallenge((byte)0, (byte)0);
    }
}
