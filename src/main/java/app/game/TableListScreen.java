/*
 * Lists the tables of room roomId and lets the player move a selection over them and join the
 * chosen one. update moves the selection with keys 2 and 8 before Panel's soft-key handling, and
 * the screen is itself the centre key's action. tables and roomId are not filled here;
 * Session.reset reads roomId to ask for the list again.
 */
package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The tables (TableEntry) of a room: its name, and each table's name and players seated.
public final class TableListScreen extends Panel implements Action {
    public static TableListScreen instance = new TableListScreen();
    public Vector tables = new Vector();
    public int selectedIndex;
    public byte roomId;

    public TableListScreen() {
        this.rightButton = new Button("Trở về", new LeaveTableListAction(this));
        this.leftButton = new Button("Cập nhật", new UpdateTablesAction(this));
        this.centerButton = new Button("Vào bàn", this);
    }

    // the chosen table is joined; a locked one asks for its password first
    public final void perform() {
        // With no tables elementAt would throw, so the join key does nothing.
        if (this.tables.size() == 0) {
            return;
        }
        TableEntry table = (TableEntry) this.tables.elementAt(this.selectedIndex);
        if (table.locked) {
            Game.inputDialog.show("Mật khẩu bàn:", new SendPasswordAction(this), 2);
            Game.currentDialog = Game.inputDialog;
        } else {
            // An open table is joined at once through SendRequestAction with the room and the
            // table's id.
            new SendRequestAction(ServerConfig.instance, this.roomId, table.id).perform();
        }
    }

    public final void update() {
        // The selection stays between 0 and the last index: with 3 tables, key 8 stops at 2 and
        // key 2 at 0.
        if (Game.pressedKeys[2] && this.selectedIndex > 0) {
            --this.selectedIndex;
        } else if (Game.pressedKeys[8] && this.selectedIndex < this.tables.size() - 1) {
            ++this.selectedIndex;
        }
        super.update();
    }

    public final void paint(Graphics g) {
        Game.skin.drawTriple(g, RoomInfo.getInstance().title, "Bàn", "Người");
        for (int i = 0; i < this.tables.size(); ++i) {
            TableEntry table = (TableEntry) this.tables.elementAt(i);
            int y = 27 + (i + 1) * Panel.itemHeight;
            Game.skin.drawInfoRow(g, i == this.selectedIndex, 4, y - 2, Game.screenWidth - 8, Panel.itemHeight, 10, y, table.id + ". " + table.name);
            g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
            // The second column is the seated count out of four, such as "3/4".
            Font.normal.drawString(g, table.seated + "/4", Game.screenWidth - 20, y, 2);
        }
        super.paint(g);
    }
}
