/*
 * Connects a ConnectionManager's socket on whatever thread runs it and stores the streams and
 * connect time in the manager. It then starts a packet reader thread and the manager's queue
 * thread. On any failure it closes the manager and reports to its callback, if one is set.
 */
package game;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

// Opens the socket for a ConnectionManager and starts its reader and writer threads.
public final class ConnectTask implements Runnable {
    private final ConnectionManager manager;
    private final String address;

    ConnectTask(ConnectionManager manager, String address) {
        this.manager = manager;
        this.address = address;
    }

    public final void run() {
        // Raised first, so the manager reads as mid-connect while Connector.open blocks.
        this.manager.connecting = true;
        try {
            SocketConnection socket = (SocketConnection) Connector.open("socket://" + this.address);
            ConnectionManager.setSocket(this.manager, socket);
            this.manager.input = socket.openDataInputStream();
            ConnectionManager.setOutput(this.manager, socket.openDataOutputStream());
            this.manager.timestamp = System.currentTimeMillis();
            // connected is set before connecting is cleared, so on success there is no moment when
            // both are false.
            this.manager.connected = true;
            this.manager.connecting = false;
            this.manager.readThread = new Thread(new PacketReaderThread(this.manager));
            this.manager.readThread.start();
            // The reader starts before the queue thread, and only the reader's Thread is kept in
            // the manager.
            new Thread(ConnectionManager.getQueue(this.manager)).start();
        } catch (Exception e) {
            e.printStackTrace();
            ConnectionManager.closeFor(this.manager);
            if (this.manager.callback != null) {
                this.manager.callback.onConnectFailed();
            }
        }
    }
}
