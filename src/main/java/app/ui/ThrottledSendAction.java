/*
 * Sends the chat input's text through its sender at most once per window, and on success clears
 * the field and ends editing.
 */
package app.ui;

public final class ThrottledSendAction implements Action
{
	private ChatInput owner;

	ThrottledSendAction(final ChatInput owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		if (this.owner.sender != null)
		{
			// at most one message every three seconds
			final long currentTimeMillis;
			// A call inside the window is dropped and leaves the typed text in place.
			if ((currentTimeMillis = System.currentTimeMillis()) - this.owner.lastSendTime >= 3000L)
			{
				this.owner.lastSendTime = currentTimeMillis;
				this.owner.sender.send(this.owner.textField.getText());
				this.owner.textField.setText("");
				this.owner.editing = false;
			}
		}
	}
}
