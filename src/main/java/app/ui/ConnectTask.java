/*
 * Runs on its own thread to open the socket for a NetworkConnection, fill in its streams, mark it
 * connected, and then start a PacketReader thread and the connection's send queue thread.
 */
package app.ui;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

// Opens the socket of a NetworkConnection ("host:port") and starts its reader and sender threads.
public final class ConnectTask implements Runnable {
    private final NetworkConnection connection;
    private final String server;

    ConnectTask(NetworkConnection connection, String server) {
        this.connection = connection;
        this.server = server;
    }

    public final void run() {
        // connecting stays true while Connector.open blocks, and this code clears it only on
        // success.
        this.connection.connecting = true;
        try {
            SocketConnection socket = (SocketConnection) Connector.open("socket://" + this.server);
            NetworkConnection.setSocket(this.connection, socket);
            this.connection.input = socket.openDataInputStream();
            NetworkConnection.setOutput(this.connection, socket.openDataOutputStream());
            this.connection.connectTime = System.currentTimeMillis();
            // The flags are set only after both streams exist, so the reader and queue threads
            // start on a fully opened connection.
            this.connection.connected = true;
            this.connection.connecting = false;
            this.connection.workerThread = new Thread(new PacketReader(this.connection));
            this.connection.workerThread.start();
            new Thread(NetworkConnection.getQueue(this.connection)).start();
        } catch (Exception e) {
            e.printStackTrace();
            NetworkConnection.closeAll(this.connection);
            if (this.connection.listener != null) {
                this.connection.listener.handler.onConnectFailed();
            }
        }
    }
}
