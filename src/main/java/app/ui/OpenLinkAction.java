/*
 * Acts on a link according to the type given at construction. Type 0 only prepares a dialog and
 * makes it the current one; the dialog's commands carry the link. Types 1 and 2 hand the URL to
 * the platform right away. Any other type does nothing.
 */
package app.ui;

import javax.microedition.io.ConnectionNotFoundException;

// Opens a link: type 0 asks for confirmation first, type 1 opens it and quits,
// type 2 opens it and returns to the previous screen.
public final class OpenLinkAction
        implements Action {

    private final String url;
    private final byte actionType;

    OpenLinkAction(ServerConfig config, byte actionType, String url) {
        this.actionType = actionType;
        this.url = url;
    }

    public final void run() {
        ExitCommand exitCommand = new ExitCommand(this, this.url);
        if (actionType == 0) {
            // In touch mode the middle button exits and the right one cancels. With keys, exit
            // sits on the left, a blank-labelled middle button also exits, and the right one
            // closes.
            if (Game.touchMode) {
                Game.dialog.setup(
                        "Một số máy cần thoát game để thực hiện thao tác này. bạn muốn thoát không?",
                        null,
                        new MenuItem("Thoát", exitCommand),
                        new MenuItem("Không", new CancelCommand(this, this.url)));
            } else {
                Game.dialog.setup(
                        "Một số máy cần thoát game để thực hiện thao tác này. bạn muốn thoát không?",
                        new MenuItem("Thoát", exitCommand),
                        new MenuItem("", exitCommand),
                        new MenuItem("Không", new CloseCommand(this, this.url)));
            }
            Game.currentDialog = Game.dialog;
        } else if (this.actionType == 1) {
            // The MIDlet is destroyed only after platformRequest returns. If it throws
            // ConnectionNotFoundException, the trace is printed and the game keeps running.
            try {
                GameMidlet.instance.platformRequest(this.url);
                GameMidlet.instance.notifyDestroyed();
                return;
            } catch (ConnectionNotFoundException e) {
                e.printStackTrace();
            }
            return;
        }
        if (this.actionType == 2) {
            try {
                GameMidlet.instance.platformRequest(this.url);
            } catch (ConnectionNotFoundException e) {
                e.printStackTrace();
            }

            // Goes back whether or not the platform request succeeded.
            Game.goBack();
        }
    }
}
