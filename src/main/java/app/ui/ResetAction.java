/*
 * Sends a reset request with the fixed arguments 0, -1, -1, -1 and null.
 */
package app.ui;

public final class ResetAction implements Action
{
	private GuildScreen owner;

	ResetAction(final GuildScreen owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		Requests.getInstance().sendReset((byte) 0, -1, -1, -1, null);
	}
}
