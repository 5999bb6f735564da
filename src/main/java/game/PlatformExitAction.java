/*
 * Leaves the game for a platform URL in one of three ways chosen by kind. Kind 0 only builds a
 * confirmation dialog, whose exit button runs a PlatformLinkAction for the URL. Kinds 1 and 2 call
 * platformRequest directly. Any other kind does nothing.
 */
package game;

import javax.microedition.io.ConnectionNotFoundException;

public final class PlatformExitAction implements Action {
    private final byte kind;
    private final String url;

    PlatformExitAction(ServerConfig config, byte kind, String url) {
        this.kind = kind;
        this.url = url;
    }

    // kind 0 asks before leaving, 1 opens the URL and quits, 2 opens the URL and closes the screen
    public final void perform() {
        PlatformLinkAction exitAction = new PlatformLinkAction(null, url);
        if (kind == 0) {
            // Touch screens get no left button, with exit on the right and the stay choice third.
            // Other devices put exit on both left and right, the right one with an empty label.
            if (GameCore.touchScreen) {
                GameCore.dialog.setContent("M\u1ed9t s\u1ed1 m\u00e1y c\u1ea7n tho\u00e1t game \u0111\u1ec3 th\u1ef1c hi\u1ec7n thao t\u00e1c n\u00e0y. b\u1ea1n mu\u1ed1n tho\u00e1t kh\u00f4ng?",
                        (Button) null, new Button("Tho\u00e1t", exitAction), new Button("Kh\u00f4ng", new StayInGameAction(this, url)));
            } else {
                GameCore.dialog.setContent("M\u1ed9t s\u1ed1 m\u00e1y c\u1ea7n tho\u00e1t game \u0111\u1ec3 th\u1ef1c hi\u1ec7n thao t\u00e1c n\u00e0y. b\u1ea1n mu\u1ed1n tho\u00e1t kh\u00f4ng?", new Button("Tho\u00e1t", exitAction),
                        new Button("", exitAction), new Button("Kh\u00f4ng", new StayInGameTouchAction(this, url)));
            }
            // Setting currentDialog is what puts the dialog on screen.
            GameCore.currentDialog = GameCore.dialog;

        } else if (kind == 1) {
            try {
                GameMidlet.instance.platformRequest(url);
                // If platformRequest throws, this is skipped, so the app keeps running.
                GameMidlet.instance.notifyDestroyed();
            } catch (ConnectionNotFoundException e) {
                e.printStackTrace();
            }

        } else if (kind == 2) {
            try {
                GameMidlet.instance.platformRequest(url);
            } catch (ConnectionNotFoundException e) {
                e.printStackTrace();
            }

            // The screen is popped even when the request failed.
            GameCore.popScreen();
        }
    }
}
