/*
 * As a Runnable, this marks the client as connecting, opens the socket, and puts both of its
 * streams into the client. It then starts a ReadLoop thread and a thread for the client's send
 * queue. Any failure along the way takes the client down with disconnectNow and tells the
 * handler's listener.
 */
package app.game;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

// Opens the socket to host at GameMidlet.serverPort for a NetworkClient and starts its reader and writer threads.
public final class ConnectTask implements Runnable {
    private final NetworkClient client;
    private final String host;

    ConnectTask(NetworkClient client, String host) {
        this.client = client;
        this.host = host;
    }

    public final void run() {
        this.client.connecting = true;
        try {
            SocketConnection socket = (SocketConnection) Connector.open("socket://" + this.host + ":" + GameMidlet.serverPort);
            NetworkClient.setSocket(this.client, socket);
            this.client.inStream = socket.openDataInputStream();
            NetworkClient.setOutput(this.client, socket.openDataOutputStream());
            // The activity time is stamped to the moment the streams opened, before connected
            // turns true.
            this.client.lastActivity = System.currentTimeMillis();
            this.client.connected = true;
            this.client.connecting = false;
            // Both worker threads start only after the streams are set and connected is true.
            this.client.readThread = new Thread(new ReadLoop(this.client));
            this.client.readThread.start();
            new Thread(NetworkClient.getSendQueue(this.client)).start();
        } catch (Exception e) {
            e.printStackTrace();
            // The client is torn down before the listener hears of the failure; with no handler
            // set, the failure is only printed.
            NetworkClient.disconnectNow(this.client);
            if (this.client.handler != null) {
                this.client.handler.listener.onConnectFailed();
            }
        }
    }
}
