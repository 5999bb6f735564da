/*
 * Writes fixed-layout game messages and sends them through the shared socket client, releasing
 * each message after it is sent. The three methods differ in message type and body: four bytes,
 * two bytes plus six values, or two bytes plus a boolean. One instance is created when the class
 * loads.
 */
package app.game2;

public final class PlayerActionSender {
  private SocketClient network = SocketClient.getInstance();
  public static PlayerActionSender instance;

  static {
    Static.regClass(4);
    cinitclone();
  }

  public final void sendFourBytes(byte first, byte second, byte third, byte fourth) {
    Message message = new Message((byte)21);

    try {
      message.getStream().writeByte(first);
      message.getStream().writeByte(second);
      message.getStream().writeByte(third);
      message.getStream().writeByte(fourth);
    } catch (Exception e) {
      // Only this method prints a write failure; in all three methods the partly written message
      // is still sent and released.
      e.printStackTrace();
    }

    this.network.send(message);
    message.release();
  }

  public final void sendSixInts(byte first, byte second, int value1, int value2, int value3, int value4, int value5, int value6) {
    Message message = new Message((byte)22);

    try {
      message.getStream().writeByte(first);
      message.getStream().writeByte(second);
      // the last two values go out before the first four
      message.getStream().writeByte(value5);
      message.getStream().writeByte(value6);
      message.getStream().writeByte(value1);
      message.getStream().writeByte(value2);
      message.getStream().writeByte(value3);
      message.getStream().writeByte(value4);
    } catch (Exception e) {
    }

    this.network.send(message);
    message.release();
  }

  public final void sendFlag(byte first, byte second, boolean flag) {
    Message message = new Message((byte)24);

    try {
      message.getStream().writeByte(first);
      message.getStream().writeByte(second);
      message.getStream().writeBoolean(flag);
    } catch (Exception e) {
    }

    this.network.send(message);
    message.release();
  }

  public static void cinitclone() {
    instance = new PlayerActionSender();
  }
}
