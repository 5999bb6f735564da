package app.game2;

import java.util.Vector;

// A list of players (the room's waiting players, a guild's members): the one selected is invited,
// messaged or opened.
public final class Context {
    public static Context instance;
    public Vector players = new Vector();
    public int index;
    public int selectedIndex;

    public static void cinitclone() {
    }

    public final void reset(int index) {
        this.index = this.selectedIndex = index;
    }

    // the list is asked for again
    static void refresh(Context list) {
        list.reset(0);
        NetworkManager.getInstance().requestWaitingRooms();
    }

    static void openPlayer(Player player) {
        PlayerDialog.getInstance().setTarget(player.id, player.name);
        PlayerDialog.getInstance().open(instance);
    }
}
