/*
 * Task that opens the player at the list's selected index; the index must lie within players or
 * elementAt throws.
 */
package app.game2;

public final class SelectItemAction implements Task {

    private Context list;

    SelectItemAction(Context list) {
        this.list = list;
    }

    public void execute() {
        Player info = (Player) this.list.players.elementAt(this.list.selectedIndex);
        Context.openPlayer(info);
    }
}
