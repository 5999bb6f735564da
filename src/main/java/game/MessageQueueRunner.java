/*
 * Sends queued messages over a connection on its own thread in FIFO order. It polls every 10 ms
 * while the connection stays connected and holds messages until the connection is marked
 * encrypted; any exception ends the loop.
 */
package game;

import java.io.IOException;
import java.util.Vector;

public final class MessageQueueRunner implements Runnable {
    private final Vector queue;
    private ConnectionManager connection;

    public MessageQueueRunner(final ConnectionManager connection) {
        this.connection = connection;
        this.queue = new Vector();
    }

    public final void enqueue(final Message message) {
        this.queue.addElement(message);
    }

    public final void run() {
        try {
            while (this.connection.connected) {
                if (this.connection.encrypted) {
                    while (this.queue.size() > 0) {
                        // The head is removed before it is written, so a message whose write
                        // throws is not retried.
                        final Message message = (Message) this.queue.elementAt(0);
                        this.queue.removeElementAt(0);
                        ConnectionManager.writeMessageFor(this.connection, message);
                    }
                }
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException ex) {
                }
            }
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }
}
