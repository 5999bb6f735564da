package app.game;

import java.util.Vector;

// A list of players (Slot); its menu acts on the selected one.
public final class PlayerListScreen extends Panel {
    public Vector players = new Vector();
    public int selected;

    public static void openMenu(PlayerListScreen screen) {
        Vector items = new Vector();
        items.addElement(new Button("Thông tin", new OpenEntryAction(screen)));
        Game.menu.show(items, 0);
    }

    public static void showPlayerInfo(Slot player) {
        Game.showMessage(player.name + ": " + player.moneyText);
    }
}
