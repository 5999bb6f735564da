/*
 * Task that opens a URL through the platform in a way chosen by mode: 0 asks first in the message
 * box, 1 opens it and ends the MIDlet, 2 opens it and closes the dialog; any other mode does
 * nothing.
 */
package app.game2;

import javax.microedition.io.ConnectionNotFoundException;

// Hien confirm dialog + trigger exit (doi theo mode).
public final class ExitPromptAction implements Task {
    private final byte mode;
    private final String url;

    ExitPromptAction(ServerConfig owner, byte mode, String url) {
        this.mode = mode;
        this.url = url;
    }

    public void execute() {
        // Built once and handed to each confirm button, so every confirm path runs the same task
        // for the same URL.
        Task confirmExit = new PlatformRequestCommand(null, url);
        if (mode == 0) {
            // Touch screens get no left button, while keypads get Thoát on both the left and
            // center buttons, so either key confirms.
            if (GameCore.touch) {
                GameCore.messageBox.setup("Một số máy cần thoát game để thực hiện thao tác này. bạn muốn thoát không?", null, new Button("Thoát", confirmExit), new Button("Không", new CancelExitAction(this, url)));
            } else
                GameCore.messageBox.setup("Một số máy cần thoát game để thực hiện thao tác này. bạn muốn thoát không?", new Button("Thoát", confirmExit), new Button("", confirmExit), new Button("Không", new CancelExitActionAlt(this, url)));
            GameCore.currentScreen = GameCore.messageBox;
        } else if (mode == 1) {
            try {
                GameMidlet.instance.platformRequest(url);
                GameMidlet.instance.notifyDestroyed();
            } catch (ConnectionNotFoundException e) {
                e.printStackTrace();
            }
        } else if (mode == 2) {
            try {
                GameMidlet.instance.platformRequest(url);
            } catch (ConnectionNotFoundException e) {
                e.printStackTrace();
            }
            // Runs even when the request failed, so the dialog always closes in mode 2.
            GameCore.closeDialog();
        }
    }
}
