/*
 * Builds and sends small outgoing messages over the shared NetworkClient session through a single
 * instance created when the class loads. Each send method opens a Message of a fixed type, writes
 * its arguments into the message stream in order, sends it, and then closes it.
 */
package app.game;

public final class BytePacketSender {
  /**
   * Taken from NetworkClient.getInstance() when the object is built, so every send goes through
   * that client.
   */
  NetworkClient session = NetworkClient.getInstance();
  public static BytePacketSender instance;

  static {
    Static.regClass(3);
    cinitclone();
  }

  /**
   * Payload of message type 21 is cmd, arg, one length byte, and then each data byte in order.
   */
  public final void sendBytes(byte cmd, byte arg, byte[] data) {
    Message message = new Message((byte) 21);

    try {
      message.stream().writeByte(cmd);
      message.stream().writeByte(arg);
      // The length is written as a single byte. A null data array throws inside the try, and the
      // message then goes out with only cmd and arg.
      message.stream().writeByte(data.length);
      for (int i = 0; i < data.length; i++) {
        message.stream().write(data[i]);
      }
    } catch (Exception exception) {
    }

    // The message is sent even when a write above threw, and it is closed only after send returns.
    session.send(message);
    message.close();
  }

  public final void startHand(byte cmd, byte arg) {
    // Message type 49 carries only the two bytes cmd and arg.
    Message message = new Message((byte) 49);
    try {
      message.stream().writeByte(cmd);
      message.stream().writeByte(arg);
    } catch (Exception exception) {
    }

    session.send(message);
    message.close();
  }

  /**
   * Run from the static initializer, so instance is set as soon as the class is loaded.
   */
  public static void cinitclone() {
    instance = new BytePacketSender();
  }
}
