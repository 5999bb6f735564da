/*
 * Builds small outgoing messages and hands them to the shared socket client. Each method writes
 * two leading bytes, and sometimes a counted byte payload, then sends and releases the message.
 * One instance is created when the class loads.
 */
package app.game2;

public final class ByteMessageSender {
  SocketClient network = SocketClient.getInstance();
  public static ByteMessageSender instance;

  static {
    Static.regClass(3);
    cinitclone();
  }

  public final void sendBytes(byte first, byte second, byte[] data) {
    Message message = new Message((byte)21);

    try {
      message.getStream().writeByte(first);
      message.getStream().writeByte(second);
      // A single count byte goes ahead of the payload bytes written by the loop below.
      message.getStream().writeByte(data.length);

      for(int i = 0; i < data.length; ++i) {
        message.getStream().write(data[i]);
      }
    } catch (Exception e) {
    }

    // Write exceptions are swallowed above, so the message is sent even if a write failed part way
    // through.
    this.network.send(message);
    message.release();
  }

  public final void sendPair(byte first, byte second) {
    Message message = new Message((byte)49);

    try {
      message.getStream().writeByte(first);
      message.getStream().writeByte(second);
    } catch (Exception e) {
    }

    this.network.send(message);
    message.release();
  }

  public static void cinitclone() {
    instance = new ByteMessageSender();
  }
}
