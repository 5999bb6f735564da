/*
 * Background sender that drains a FIFO queue of messages onto a socket connection. run polls every
 * 10 ms while the connection stays connected and sends only while it is encrypted, so messages
 * queued earlier wait. When connected turns false, run returns and leaves unsent messages queued.
 */
package app.game2;

import java.io.IOException;
import java.util.Vector;

public final class MessageSender implements Runnable
{
	private SocketClient connection;
	private final Vector queue;

	public MessageSender(SocketClient connection)
	{
		this.connection = connection;
		this.queue = new Vector();
	}

	public final void enqueue(Message message)
	{
		this.queue.addElement(message);
	}

	// drops what was queued for a connection that failed, so that the next one does not send it
	public final void clear()
	{
		this.queue.removeAllElements();
	}

	@Override
	public final void run()
	{
		try
		{
			while (this.connection.connected)
			{
				if (this.connection.encrypted)
				{
					while (this.queue.size() > 0)
					{
						Message message = ((Message) this.queue.elementAt(0));
						// The head is removed before sending, so a message whose send throws is
						// not retried.
						this.queue.removeElementAt(0);
						SocketClient.sendPacket(this.connection, message);
					}
				}

				try
				{
					Thread.sleep(10L);
				}
				catch (InterruptedException ignored)
				{
				}
			}
		}
		catch (Exception e)
		{
			// Any exception ends run; the loop is not restarted.
			e.printStackTrace();
		}
	}
}
