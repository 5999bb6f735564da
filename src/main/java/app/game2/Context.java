/*
 * Shows a selectable list from the players vector: keys and touches move index, a second touch on
 * the selected row opens it, and the soft keys choose, invite or close. refresh goes back to row 0
 * and asks the server for the waiting players again; openPlayer shows a player's dialog over the
 * shared instance.
 */
package app.game2;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// A list of players (the room's waiting players, a guild's members): the one selected is invited,
// messaged or opened.
public final class Context extends Screen2 {
    public static Context instance;
    public Vector players = new Vector();
    public int index;
    public int selectedIndex;

    public static void cinitclone() {
    }

    public Context() {
        this.leftMenu = new Button("Chọn", new AcceptInviteAction(this));
        this.command = new Button("Mời", new InviteAction(this));
        this.rightMenu = new Button("Đóng", new CloseListAction(this));
    }

    // the arrows move the selection; a touched row is selected, touched again it is opened
    public final void handleInput() {
        // Keys 2 and 8 step the selection by one row, stopping at the first and last rows.
        if (GameCore.keys[2] && this.index > 0) {
            reset(this.index - 1);
        } else if (GameCore.keys[8] && this.index < this.players.size() - 1) {
            reset(this.index + 1);
        }
        // Touches count only between y 30 and 22 pixels above the bottom edge.
        if (GameCore.pointerPressed && GameCore.pointerY >= 30 && GameCore.pointerY < GameCore.screenHeight - 22) {
            int row = GameCore.pointerRow(30, Screen2.lineHeight);
            // Touching the selected row opens it, touching another row inside the list selects it,
            // and rows past the end are ignored.
            if (row == this.index) {
                new SelectItemAction(this).execute();
            } else if (row < this.players.size()) {
                reset(row);
            }
        }
        super.handleInput();
    }

    public final void paint(Graphics g) {
        g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
        GameCore.painter.drawFrame(g);
        Font.normal.drawString(g, "NGƯỜI CHƠI", GameCore.centerX, 8, 2);
        for (int i = 0; i < this.players.size(); ++i) {
            if (i == this.index) {
                g.setColor(0x2E7D32);
                g.fillRect(4, 30 + i * Screen2.lineHeight, GameCore.screenWidth - 8, Screen2.lineHeight);
            }
            Font.normal.drawString(g, ((Player) this.players.elementAt(i)).name, 10, 32 + i * Screen2.lineHeight, 0);
        }
        super.paint(g);
    }

    public final void reset(int index) {
        // index and selectedIndex are only assigned here, so they stay equal.
        this.index = this.selectedIndex = index;
    }

    // the list is asked for again
    static void refresh(Context list) {
        list.reset(0);
        NetworkManager.getInstance().requestWaitingRooms();
    }

    static void openPlayer(Player player) {
        PlayerDialog.getInstance().setTarget(player.id, player.name);
        // The dialog opens over Context.instance, not over a list passed in.
        PlayerDialog.getInstance().open(instance);
    }
}
