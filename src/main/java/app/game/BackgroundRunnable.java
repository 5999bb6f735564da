/*
 * Runs as a Runnable body: it shows its prompt through Game.showStatus, then opens the URL and
 * reads only the response code before closing. Control then passes to exactly one of the two
 * actions, and that action runs on the same thread that made the request.
 */
package app.game;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

// Shows a wait text, requests a URL over HTTP and runs the success action on HTTP 200, the failure action otherwise.
public final class BackgroundRunnable implements Runnable {
    private final String url;
    private final String prompt;
    private final Action onSuccess;
    private final Action onFailure;

    BackgroundRunnable(String url, String prompt, Action onSuccess, Action onFailure) {
        this.url = url;
        this.prompt = prompt;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public final void run() {
        Game.showStatus(this.prompt);
        int status;
        try {
            HttpConnection connection = (HttpConnection) Connector.open(this.url);
            status = connection.getResponseCode();
            connection.close();
        } catch (Exception e) {
            e.printStackTrace();
            // -1 matches no HTTP status, so any failure to open, cast or read the connection ends
            // in the failure action.
            status = -1;
        }
        if (status == HttpConnection.HTTP_OK) {
            this.onSuccess.perform();
        } else {
            this.onFailure.perform();
        }
    }
}
