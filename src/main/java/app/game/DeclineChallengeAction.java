/*
 * Sends a challenge reply with first argument 1, where accepting sends 0.
 */
package app.game;

public final class DeclineChallengeAction implements Action
{
    DeclineChallengeAction(final PlayerListScreen screen)
    {
    }

    public final void perform()
    {
        Requests.getInstance().replyChallenge((byte)1, (byte)0);
    }
}
