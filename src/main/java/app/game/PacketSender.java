/*
 * Sends three small outgoing message types over the shared NetworkClient, each with its own
 * message type and byte layout, through one instance created at class load. Each method writes its
 * fields, sends the message, and closes it afterwards.
 */
package app.game;

public final class PacketSender {
  private NetworkClient session = NetworkClient.getInstance();
  public static PacketSender instance;

  static {
    Static.regClass(4);
    cinitclone();
  }

  public final void sendFlags(byte cmd, byte sub, byte flag1, byte flag2) {
    // Message type 21 with four bytes: cmd, sub, flag1, flag2. Write failures are printed and the
    // message is still sent.
    Message message = new Message((byte) 21);

    try {
      message.stream().writeByte(cmd);
      message.stream().writeByte(sub);
      message.stream().writeByte(flag1);
      message.stream().writeByte(flag2);
    } catch (Exception e) {
      e.printStackTrace();
    }

    session.send(message);
    message.close();
  }

  public final void sendRect(
      byte cmd, byte arg, int originX, int originY, int h, int w, int y, int x) {
    // Message type 22 with eight single-byte fields.
    Message message = new Message((byte) 22);

    try {
      message.stream().writeByte(cmd);
      message.stream().writeByte(arg);
      // The write order differs from the parameter order: y, x, originX, originY, h, w after cmd
      // and arg. Callers must match this layout, not the signature.
      message.stream().writeByte(y);
      message.stream().writeByte(x);
      message.stream().writeByte(originX);
      message.stream().writeByte(originY);
      message.stream().writeByte(h);
      message.stream().writeByte(w);
    } catch (Exception err) {
    }
    session.send(message);
    message.close();
  }

  public final void sendReady(byte cmd, byte arg, boolean ready) {
    // Message type 24: cmd, arg, then the ready flag as a boolean.
    Message message = new Message((byte) 24);

    try {
      message.stream().writeByte(cmd);
      message.stream().writeByte(arg);
      message.stream().writeBoolean(ready);
    } catch (Exception e) {
    }
    session.send(message);
    message.close();
  }

  public static void cinitclone() {
    instance = new PacketSender();
  }
}
