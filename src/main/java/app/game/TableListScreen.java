package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// The tables (TableEntry) of a room: its name, and each table's name and players seated.
public final class TableListScreen extends Panel {
    public static TableListScreen instance = new TableListScreen();
    public Vector tables = new Vector();
    public int selectedIndex;
    public byte roomId;

    public TableListScreen() {
        this.rightButton = new Button("Trở về", new ReturnToMenuAction2(this));
    }

    public final void paint(Graphics g) {
        Game.skin.drawTriple(g, RoomInfo.getInstance().title, "Bàn", "Người");
        for (int i = 0; i < this.tables.size(); ++i) {
            TableEntry table = (TableEntry) this.tables.elementAt(i);
            int y = 27 + (i + 1) * Panel.itemHeight;
            Font.normal.drawString(g, table.name, 10, y, 0);
            Font.normal.drawString(g, table.seated + "/4", Game.screenWidth - 20, y, 2);
        }
        super.paint(g);
    }
}
