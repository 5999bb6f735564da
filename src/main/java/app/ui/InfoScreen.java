package app.ui;

// A page of information from the server, with its links.
public final class InfoScreen extends ImageCache {

    public final void goBack() {
        close();
    }

    static void close(InfoScreen screen) {
        screen.close();
    }
}
