/*
 * Shows a selectable list of contacts under a title bar, with the chat input drawn beneath it. Up
 * and down move the selection, typed keys feed the chat input, and the soft keys act on whichever
 * contact is selected.
 */
package app.ui;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// A list of players: 'Chọn' opens the options for the one selected (PlayerMenu), 'Mời' invites it.
public final class Controller extends ImageCache {
    public Vector contacts = new Vector();
    public int selectedIndex;

    public Controller() {
        this.leftCommand = new MenuItem("Ch\u1ecdn", new PlayerOptionsAction(this));
        this.centerCommand = new MenuItem("M\u1eddi", new InvitePlayerAction(this));
        this.closeCommand = new MenuItem("\u0110\u00f3ng", new CloseAction(null));
    }

    // up and down move along the list
    public final void handleInput() {
        // The selection stays between 0 and size-1; on an empty list size-1 is -1, so down does
        // nothing.
        if (Game.keys[2] && this.selectedIndex > 0) {
            select(this.selectedIndex - 1);
        } else if (Game.keys[8] && this.selectedIndex < this.contacts.size() - 1) {
            select(this.selectedIndex + 1);
        }
        super.handleInput();
    }

    public final void paint(Graphics g) {
        Game.painter.drawSoftKeys(g, "DANH S\u00c1CH", GameMidlet.player.name, Game.formatMoney(GameMidlet.player.money));
        for (int i = 0; i < this.contacts.size(); ++i) {
            // Rows start one line below y 30: with lineHeight 16, row 0 is at 46 and row 1 at 62.
            int y = 30 + ImageCache.lineHeight + i * ImageCache.lineHeight;
            if (i == this.selectedIndex) {
                g.setColor(0x2F6F10);
                g.fillRect(4, y - 2, Game.screenWidth - 8, ImageCache.lineHeight);
            }
            Fonts.normal.drawString(g, ((Contact) this.contacts.elementAt(i)).name, 10, y, 0);
        }
        Game.chatInput.textField.paint(g);
        super.paint(g);
    }

    // what is typed goes into the chat input, for a message to the one selected (SendChatAction)
    public final void keyPressed(int keyCode) {
        Game.chatInput.textField.keyPressed(keyCode);
    }

    public final void select(int index) {
        this.selectedIndex = index;
    }

    static void openContact(Contact contact) {
        // Sends the invite by the contact's id and confirms it with the contact's name.
        Requests.getInstance().inviteTo(contact.id);
        Game.showMessage("\u0110\u00e3 g\u1eedi l\u1eddi m\u1eddi \u0111\u1ebfn " + contact.name);
    }

    static void refresh(Controller controller) {
        // The selection goes back to the first row before showing, so an index left over from a
        // longer list is not reused.
        controller.select(0);
        controller.show();
    }
}
