/*
 * Opens a socket to the given host:port, stores the socket and its data streams in the client,
 * marks it connected, then starts a reader thread and the client's sender.
 */
package app.game2;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

// Opens the socket for a SocketClient and starts its reader and sender threads.
public final class ConnectTask implements Runnable {
    private final SocketClient client;
    private final String address;

    ConnectTask(SocketClient client, String address) {
        this.client = client;
        this.address = address;
    }

    public final void run() {
        // The client counts as connecting from here until its streams are open.
        this.client.connecting = true;
        try {
            SocketConnection socket = (SocketConnection) Connector.open("socket://" + this.address);
            SocketClient.setSocket(this.client, socket);
            this.client.input = socket.openDataInputStream();
            SocketClient.setOutput(this.client, socket.openDataOutputStream());
            this.client.lastActivity = System.currentTimeMillis();
            this.client.connected = true;
            this.client.connecting = false;
            // The reader thread is kept on the client; the sender's thread is not.
            this.client.readerThread = new Thread(new PacketReader(this.client));
            this.client.readerThread.start();
            new Thread(SocketClient.getSender(this.client)).start();
        } catch (Exception e) {
            e.printStackTrace();
            SocketClient.closeConnection(this.client);
            if (this.client.listener != null) {
                this.client.listener.handler.onConnectFailed();
            }
        }
    }
}
