/*
 * Keeps a vector of Player objects and a selected row, drawn as one row per player under a header.
 * The up and down keys or a tap move the selection, and open resets it to the first row before
 * showing the screen. Its three buttons hand the list to AcceptInviteAction, InviteAction and
 * CloseScreenAction, which read the chosen player from it. Key presses go to the shared chat input
 * panel, which is painted over the list only when it holds text.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The player list (items, read as invites by the chat and detail actions): 'Chọn' opens the player's options, 'Mời' invites.
public final class InviteList extends Metrics implements ActionHost {
    public Vector items;
    public Vector invites;
    public int selectedIndex;

    public InviteList() {
        this.items = new Vector();
        // Both fields hold the same Vector object, so an element added through either one shows up
        // in the other.
        this.invites = this.items;
        this.confirmButton = new Button("Chọn", new AcceptInviteAction(this));
        this.centerCommand = new Button("Mời", new InviteAction(this));
        this.closeButton = new Button("Đóng", new CloseScreenAction(this));
    }

    /**
     * No range check is done here; handleInput bounds the index before calling, and other callers
     * must do the same.
     */
    public final void select(int index) {
        this.selectedIndex = index;
    }

    static void open(InviteList list) {
        list.select(0);
        list.show();
    }

    /**
     * Sends request type 17 with the player's id, then shows the confirmation at once without
     * waiting for any answer from the server.
     */
    static void invite(Player player) {
        LobbyClient.getInstance().invite(player.id);
        GameCore.showMessage(new StringBuffer("Đã gửi lời mời đến ").append(player.name).toString());
    }

    /**
     * The y of the first row, below the header. With a line height of 16 it is 27 + 16 = 43.
     */
    private static int top() {
        return 27 + Metrics.lineHeight;
    }

    // text typed here goes into the chat input, which SendChatAction sends to the chosen player
    public final void onKey(int keyCode) {
        GameCore.chatInput.panel.keyPressed(keyCode);
    }

    public final void handleInput() {
        // Because of the else-if, only one step is taken per call. On an empty list size() - 1 is
        // -1, so the down key does nothing.
        if (GameCore.keys[2] && this.selectedIndex > 0) {
            select(this.selectedIndex - 1);
        } else if (GameCore.keys[8] && this.selectedIndex < this.items.size() - 1) {
            select(this.selectedIndex + 1);
        }
        if (GameCore.pointerPressed && GameCore.pointerY >= top()
                && GameCore.pointerY < GameCore.screenHeight - Metrics.bottomBarHeight) {
            // A tap is taken only between the first row and the bottom bar. The row
            // GameCore.column derives is ignored when it lies past the last player.
            int row = GameCore.column(top(), Metrics.lineHeight);
            if (row < this.items.size()) {
                select(row);
            }
        }
        super.handleInput();
    }

    public final void paint(Graphics g) {
        GameCore.renderer.drawLabels(g, "NGƯỜI CHƠI", "", "");
        int y = top();
        // Rows are drawn from the first player down and stop once the next row would cross into
        // the bottom bar.
        for (int i = 0; i < this.items.size() && y + Metrics.lineHeight <= GameCore.screenHeight - Metrics.bottomBarHeight; ++i) {
            GameCore.renderer.drawRow(g, i == this.selectedIndex, 4, y, GameCore.screenWidth - 8, Metrics.lineHeight, 8, y + 2,
                    ((Player) this.items.elementAt(i)).name);
            // The clip is reset to the whole screen after each row, so the next row and the chat
            // input are drawn with an unclipped Graphics.
            g.setClip(0, 0, GameCore.screenWidth, GameCore.screenHeight);
            y += Metrics.lineHeight;
        }
        if (GameCore.chatInput.panel.getText().length() > 0) {
            GameCore.chatInput.panel.paint(g);
        }
        super.paint(g);
    }
}
