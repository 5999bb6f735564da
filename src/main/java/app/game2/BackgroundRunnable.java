/*
 * Checks a URL with a single HTTP request and runs one of two tasks depending on the response
 * code. The status text is shown first, and the response body is never read.
 */
package app.game2;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

// Shows a wait text, requests a URL over HTTP and runs the success task on HTTP 200, the failure task otherwise.
public final class BackgroundRunnable implements Runnable {
    private final String url;
    private final String prompt;
    private final Task onSuccess;
    private final Task onFailure;

    BackgroundRunnable(String url, String prompt, Task onSuccess, Task onFailure) {
        this.url = url;
        this.prompt = prompt;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    /**
     * Blocks the calling thread on the connection; any exception, like any code other than 200,
     * runs onFailure.
     */
    public final void run() {
        GameCore.showStatus(this.prompt);
        int status;
        try {
            HttpConnection connection = (HttpConnection) Connector.open(this.url);
            status = connection.getResponseCode();
            connection.close();
        } catch (Exception e) {
            e.printStackTrace();
            status = -1;
        }
        if (status == HttpConnection.HTTP_OK) {
            this.onSuccess.execute();
        } else {
            this.onFailure.execute();
        }
    }
}
