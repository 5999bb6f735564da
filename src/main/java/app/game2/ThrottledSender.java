/*
 * Submits the chat dialog's text at most once every 3 seconds and ignores taps in between.
 */
package app.game2;

public final class ThrottledSender implements Task {

	private ChatDialog owner;

	ThrottledSender(ChatDialog owner) {
		this.owner = owner;
	}

	public final void execute() {
		// Nothing happens unless a listener is set. An accepted submit records its time, passes
		// the text on, empties the field and marks the dialog closed.
		if (this.owner.listener != null) {
			long now;
			if ((now = System.currentTimeMillis()) - this.owner.lastTapTime < 3000L) {
				return;
			}

			this.owner.lastTapTime = now;
			this.owner.listener.onSubmit(this.owner.panel.getText());
			this.owner.panel.setText("");
			this.owner.isOpen = false;
		}

	}

}
