package app.ui;

// What a logged-in session holds (its room screen, records, names and screen), emptied by LogoutAction.
public final class Session {
    public Object pending;
    private MenuState table = MenuState.getInstance();
    private Record[] records;
    private String[] names;
    private ImageCache image;

    static MenuState getTable(Session session) {
        return session.table;
    }

    static void setRecords(Session session, Record[] records) {
        session.records = records;
    }

    static void setNames(Session session, String[] names) {
        session.names = names;
    }

    static void setImage(Session session, ImageCache image) {
        session.image = image;
    }
}
