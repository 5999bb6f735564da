/*
 * Joins the table selected in the state's list, using the password typed into the input dialog,
 * then shows a notice and goes back.
 */
package app.ui;

public final class JoinWithPasswordAction
        implements Action {

    private MenuState state;

    JoinWithPasswordAction(MenuState state) {
        this.state = state;
    }

    public final void run() {
        // selectedIndex must be valid for state.items, since the item's id is sent as the table.
        Item item = (Item) this.state.items.elementAt(this.state.selectedIndex);
        Requests.getInstance().sendJoin(this.state.roomId, item.id, Game.inputDialog.input.getText());
        Game.showMessage("Vào bàn với password..");
        Game.goBack();
    }
}
