/*
 * Sends one connection's packets from its own thread. enqueue adds to a Vector, and run polls
 * every 10 ms while the connection is connected. It drains the queue only once the connection's
 * encrypted flag is set, so packets queued earlier wait.
 */
package app.ui;

import java.util.Vector;

// Sends the queued packets of a connection once its key has come.
public final class PacketQueue implements Runnable {
    private final Vector queue = new Vector();
    private NetworkConnection connection;

    public PacketQueue(NetworkConnection connection) {
        this.connection = connection;
    }

    public final void enqueue(Packet packet) {
        this.queue.addElement(packet);
    }

    public final void run() {
        try {
            while (this.connection.connected) {
                if (this.connection.encrypted) {
                    // Removing element 0 first keeps packets in enqueue order; any exception ends
                    // the loop and with it the thread.
                    while (this.queue.size() > 0) {
                        Packet packet = (Packet) this.queue.elementAt(0);
                        this.queue.removeElementAt(0);
                        NetworkConnection.sendTo(this.connection, packet);
                    }
                }
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException e) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
