/*
 * A panel listing players from its players Vector, with a selection index moved by up and down.
 * The left soft key opens the menu built by openMenu, whose entries act on the player at selected.
 * The screen itself is the action behind the invite entry. Nothing here resets selected when the
 * Vector changes, so perform needs it to be a valid index.
 */
package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// A list of players (Slot); its menu acts on the selected one.
public final class PlayerListScreen extends Panel implements Action {
    public Vector players = new Vector();
    public int selected;

    public PlayerListScreen() {
        this.leftButton = new Button("Menu", new OpenListAction(this));
        this.rightButton = new Button("Đóng", new CloseScreenAction());
    }

    // "Mời chơi": the selected player is invited to the user's table
    public final void perform() {
        // Needs at least one player; openMenu offers this entry only when the list is non-empty.
        Slot player = (Slot) this.players.elementAt(this.selected);
        Requests.getInstance().invite(player.id);
        Game.showMessage("Đã gửi lời mời đến " + player.name);
    }

    public final void update() {
        // Keys 2 and 8 move the selection, which stays within 0..size-1 and never wraps.
        if (Game.pressedKeys[2] && this.selected > 0) {
            --this.selected;
        } else if (Game.pressedKeys[8] && this.selected < this.players.size() - 1) {
            ++this.selected;
        }
        super.update();
    }

    public final void paint(Graphics g) {
        Game.skin.drawTriple(g, "NGƯỜI CHƠI", "Phòng chờ", "");
        if (this.players.size() == 0) {
            Font.normal.drawString(g, "Không có ai.", Game.centerX, 30 + Panel.itemHeight, 2);
        }
        for (int i = 0; i < this.players.size(); ++i) {
            // Row i starts one text row below y 27 plus i rows, so with itemHeight 16 row 0 is at
            // 43 and row 1 at 59.
            int y = 27 + (i + 1) * Panel.itemHeight;
            Game.skin.drawInfoRow(g, i == this.selected, 4, y - 2, Game.screenWidth - 8, Panel.itemHeight, 10, y,
                    ((Slot) this.players.elementAt(i)).name);
            // Resets the clip to the whole screen after each row, so the next row and the soft
            // keys start unclipped.
            g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        }
        super.paint(g);
    }

    public static void openMenu(PlayerListScreen screen) {
        Vector items = new Vector();
        // Invite, info and message need a selected player, so they appear only when the list has
        // one. Accepting or declining a challenge is always offered.
        if (screen.players.size() > 0) {
            items.addElement(new Button("Mời chơi", screen));
            items.addElement(new Button("Thông tin", new OpenEntryAction(screen)));
            items.addElement(new Button("Nhắn tin", new MessageInputAction(screen)));
        }
        items.addElement(new Button("Nhận lời mời", new AcceptChallengeAction(screen)));
        items.addElement(new Button("Bận", new DeclineChallengeAction(screen)));
        Game.menu.show(items, 0);
    }

    public static void showPlayerInfo(Slot player) {
        Game.showMessage(player.name + ": " + player.moneyText);
    }
}
