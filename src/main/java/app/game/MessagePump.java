/*
 * Sends queued messages on its own thread. Other code calls enqueue, and run drains the queue in
 * first-in order through NetworkClient.writeMessage. The loop ends once the client is no longer
 * connected, or when sending throws.
 */
package app.game;

import java.io.IOException;
import java.util.Vector;

public final class MessagePump implements Runnable
{
    private NetworkClient client;
    
    private final Vector queue;
    
    public MessagePump(NetworkClient client) {
        this.client = client;
        this.queue = new Vector();
    }
    
    public final void enqueue(Message message) {
        this.queue.addElement(message);
    }

    // what a closed or failed connection did not send is dropped, not sent on the next one
    public final void clear() {
        this.queue.removeAllElements();
    }
    
    public final void run() {
        try {
            for (;;) {
                if (!this.client.connected) {
                    return;
                }
                // Until the connection is encrypted, messages stay in the queue instead of being
                // sent, and the loop keeps polling every 10 ms.
                if (this.client.encrypted) {
                    while (this.queue.size() > 0) {
                        Message message = (Message) this.queue.elementAt(0);
                        this.queue.removeElementAt(0);
                        NetworkClient.writeMessage(this.client, message);
                    }
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException interrupted) {
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
