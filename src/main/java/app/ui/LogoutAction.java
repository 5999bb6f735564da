/*
 * Logs out: it resets the session's table and clears its records, names, pending value and image.
 * Then it disconnects and shows the login screen.
 */
package app.ui;

public final class LogoutAction
        implements Action {

    private Session session;

    LogoutAction(Session session) {
        this.session = session;
    }

    public final void run() {
        Session.getTable(this.session).reset();
        Session.setRecords(this.session, (Record[]) null);
        Session.setNames(this.session, (String[]) null);
        this.session.pending = null;
        Session.setImage(this.session, (ImageCache) null);
        NetworkConnection.getInstance().disconnect();
        Game.loginScreen.show();
    }
}
