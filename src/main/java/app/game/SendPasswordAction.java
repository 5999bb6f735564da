/*
 * Joins the selected table in the screen's room, using the input dialog's text as the password. It
 * then shows a status line and closes the popup.
 */
package app.game;

public final class SendPasswordAction implements Action
{
    private TableListScreen session;

    SendPasswordAction(final TableListScreen session)
    {
        this.session = session;
    }

    public final void perform()
    {
        final TableEntry entry = (TableEntry)this.session.tables.elementAt(this.session.selectedIndex);
        Requests.getInstance().joinTable(this.session.roomId, entry.id, Game.inputDialog.input.getText());
        Game.showStatus("V\u00e0o b\u00e0n v\u1edbi password..");
        Game.closePopup();
    }
}
