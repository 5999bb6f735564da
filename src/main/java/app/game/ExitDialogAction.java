/*
 * Opens a URL in one of three ways, chosen by kind. Kind 0 asks first in a dialog, kind 1 opens
 * the URL and ends the MIDlet, and kind 2 opens it and closes the popup. Any other kind does
 * nothing.
 */
package app.game;

import javax.microedition.io.ConnectionNotFoundException;

public final class ExitDialogAction implements Action {
	private final byte kind;
	private final String url;

	ExitDialogAction(final ServerConfig config, final byte kind, final String url) {
		this.kind = kind;
		this.url = url;
	}

	public final void perform() {
		final OpenUrlAction exitAction = new OpenUrlAction(null, this.url);
		if (this.kind == 0) {
			Game.currentDialog = Game.dialog;
			// Ask before leaving, since some devices must quit the game to open the link
			if (Game.touchMode) {
				// The touch layout leaves the left button empty, puts the exit action in the
				// centre and DeclineExitAction on the right.
				Game.dialog.show("M\u1ed9t s\u1ed1 m\u00e1y c\u1ea7n tho\u00e1t game \u0111\u1ec3 th\u1ef1c hi\u1ec7n thao t\u00e1c n\u00e0y. b\u1ea1n mu\u1ed1n tho\u00e1t kh\u00f4ng?",
						null, new Button("Tho\u00e1t", exitAction),
						new Button("Kh\u00f4ng", new DeclineExitAction(this, this.url)));
				return;
			}
			// The key layout puts the exit action on both the left and centre buttons and
			// CancelExitAction on the right.
			Game.dialog.show("M\u1ed9t s\u1ed1 m\u00e1y c\u1ea7n tho\u00e1t game \u0111\u1ec3 th\u1ef1c hi\u1ec7n thao t\u00e1c n\u00e0y. b\u1ea1n mu\u1ed1n tho\u00e1t kh\u00f4ng?",
					new Button("Tho\u00e1t", exitAction), new Button("", exitAction),
					new Button("Kh\u00f4ng", new CancelExitAction(this, this.url)));
			return;
		}
		if (this.kind == 1) {
			try {
				// The MIDlet is destroyed only when platformRequest does not throw. If it throws,
				// a message is shown instead.
				GameMidlet.instance.platformRequest(this.url);
				GameMidlet.instance.notifyDestroyed();
				return;
			} catch (ConnectionNotFoundException e) {
				e.printStackTrace();
				Game.showMessage("Kh\u00f4ng m\u1edf \u0111\u01b0\u1ee3c trang.");
				return;
			}
		}
		if (this.kind == 2) {
			try {
				// The popup closes whether or not the request succeeded.
				GameMidlet.instance.platformRequest(this.url);
			} catch (ConnectionNotFoundException e) {
				e.printStackTrace();
			}
			Game.closePopup();
		}
	}
}
