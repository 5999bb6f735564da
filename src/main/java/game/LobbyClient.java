/*
 * A singleton, created when the class loads, that turns each public call into one request: a
 * numeric type plus an ordered list of fields. send(int, Object[]) writes the fields into a
 * Message through its DataOutputStream, and send(Message) passes it to ConnectionManager and then
 * closes its streams. Requests are queued as soon as they are built and nothing waits for a reply
 * here.
 */
package game;

import java.io.DataOutputStream;
import java.io.IOException;

// Builds the client's requests, one Message each, and queues them on the connection (codes: README, section Protocol).
public final class LobbyClient {
    public static LobbyClient instance;

    static {
        cinitclone();
    }

    public static void cinitclone() {
        // Calling this again replaces the instance, and callers that kept the old object still
        // hold it.
        instance = new LobbyClient();
    }

    public static LobbyClient getInstance() {
        return instance;
    }

    private static void send(Message message) {
        ConnectionManager.getInstance().send(message);
        // Closing the streams does not lose the data. Closing a ByteArrayOutputStream has no
        // effect, so getData still returns the written bytes afterwards.
        message.cleanup();
    }

    // a request of that type whose payload is the fields in order: a String as UTF, a Byte, Short or
    // Integer in its width, a Boolean as one byte
    private static void send(int type, Object[] fields) {
        // The type is narrowed to a byte. Every code used here, up to 91, fits in the positive
        // range.
        Message message = new Message((byte) type);
        try {
            DataOutputStream out = message.writer();
            for (int i = 0; i < fields.length; ++i) {
                // Any field that is not a String, Byte, Short or Boolean is cast to Integer. A
                // null field, such as a null password, fails every instanceof test and throws
                // NullPointerException at intValue(). A Long field throws ClassCastException.
                // Neither is caught by the IOException handler.
                if (fields[i] instanceof String) {
                    // writeUTF writes a two-byte length and then modified UTF-8. A string longer
                    // than 65535 encoded bytes throws UTFDataFormatException.
                    out.writeUTF((String) fields[i]);
                } else if (fields[i] instanceof Byte) {
                    out.writeByte(((Byte) fields[i]).byteValue());
                } else if (fields[i] instanceof Short) {
                    out.writeShort(((Short) fields[i]).shortValue());
                } else if (fields[i] instanceof Boolean) {
                    out.writeBoolean(((Boolean) fields[i]).booleanValue());
                } else {
                    out.writeInt(((Integer) fields[i]).intValue());
                }
            }
        } catch (IOException e) {
            // After an IOException the message is still sent, holding only the fields written
            // before the failure.
            e.printStackTrace();
        }
        send(message);
    }

    // a request whose type the caller gives, with a ready body (may be null)
    public final void request(byte type, byte[] body) {
        // The body goes out as given. The writer is never used, so getData returns this array,
        // which may be null.
        send(new Message(type, body));
    }

    public final void register(String name, String password, String version) {
        // The payload is three UTF strings in order: name, password, version.
        send(10, new Object[]{name, password, version});
    }

    public final void login(String name, String password, String version) {
        send(45, new Object[]{name, password, version});
    }

    public final void requestContent(int kind, int page) {
        // Both values are narrowed to a byte. For example, page 200 is sent as -56.
        send(11, new Object[]{new Byte((byte) kind), new Byte((byte) page)});
    }

    public final void selectZone(int zone, int option) {
        send(12, new Object[]{new Byte((byte) zone), new Byte((byte) option)});
    }

    public final void requestTables(int roomId) {
        send(13, new Object[]{new Byte((byte) roomId)});
    }

    public final void findTable() {
        // No field is written, but writer() was still called, so getData gives an empty array
        // rather than null.
        send(14, new Object[]{});
    }

    public final void fetchWaitingRooms() {
        send(15, new Object[]{});
    }

    public final void joinTable(int roomId, int tableId, String password) {
        send(16, new Object[]{new Byte((byte) roomId), new Byte((byte) tableId), password});
    }

    public final void invite(int playerId) {
        // This overload sends type 17 with an int id. invite(String) sends type 34 with a UTF
        // name.
        send(17, new Object[]{new Integer(playerId)});
    }

    public final void sendChat(int targetId, String text) {
        send(18, new Object[]{new Integer(targetId), text});
    }

    public final void sendStatus(byte status, byte value) {
        send(19, new Object[]{new Byte(status), new Byte(value)});
    }

    public final void setReady(boolean ready, int roomId, int seat) {
        // writeBoolean writes one byte, 1 for true and 0 for false, ahead of the two byte-sized
        // ids.
        send(20, new Object[]{new Boolean(ready), new Byte((byte) roomId), new Byte((byte) seat)});
    }

    public final void sendLeave(byte tableId, byte seat, String text) {
        send(23, new Object[]{new Byte(tableId), new Byte(seat), text});
    }

    public final void placeBet(int roomId, int tableId, int amount) {
        send(25, new Object[]{new Byte((byte) roomId), new Byte((byte) tableId), new Integer(amount)});
    }

    public final void moveSeat(int roomId, int tableId, int seat) {
        send(26, new Object[]{new Byte((byte) roomId), new Byte((byte) tableId), new Byte((byte) seat)});
    }

    public final void sendGift(int roomId, int tableId, String text) {
        send(27, new Object[]{new Byte((byte) roomId), new Byte((byte) tableId), text});
    }

    public final void useItem(int type, int count) {
        send(28, new Object[]{new Integer(type), new Byte((byte) count)});
    }

    public final void leaveTable(int roomId) {
        send(29, new Object[]{new Byte((byte) roomId)});
    }

    public final void donate(byte kind, byte target, int amount) {
        send(30, new Object[]{new Byte(kind), new Byte(target), new Integer(amount)});
    }

    public final void leaveGuild() {
        send(31, new Object[]{});
    }

    public final void requestGuildInfo(int guildId) {
        send(32, new Object[]{new Integer(guildId)});
    }

    public final void requestGuildMembers(int guildId, int page) {
        send(33, new Object[]{new Integer(guildId), new Byte((byte) page)});
    }

    public final void invite(String name) {
        send(34, new Object[]{name});
    }

    public final void requestGuildList(byte kind, byte page) {
        send(35, new Object[]{new Byte(kind), new Byte(page)});
    }

    public final void requestGuildBudget(byte kind, byte page, int value) {
        send(36, new Object[]{new Byte(kind), new Byte(page), new Integer(value)});
    }

    public final void requestGuildAuction(byte kind, int first, int second, int third, String text) {
        // A null text is sent as an empty string. This is the only method here that guards a
        // String field against null.
        send(37, new Object[]{new Byte(kind), new Integer(first), new Integer(second), new Integer(third), text == null ? "" : text});
    }

    public final void requestImage(byte category, short id, byte variant) {
        // The id is written in two bytes, between the one-byte category and the one-byte variant.
        send(38, new Object[]{new Byte(category), new Short(id), new Byte(variant)});
    }

    public final void requestStoredImage(short id) {
        send(39, new Object[]{new Short(id)});
    }

    public final void requestJoinGuild(int guildId) {
        send(40, new Object[]{new Integer(guildId)});
    }

    public final void cancelJoinGuild(int guildId) {
        send(41, new Object[]{new Integer(guildId)});
    }

    public final void renameRoom(int roomId, String name) {
        send(42, new Object[]{new Byte((byte) roomId), name});
    }

    public final void setTax(int roomId, int tax) {
        send(43, new Object[]{new Byte((byte) roomId), new Integer(tax)});
    }

    public final void transferMoney(int playerId, int amount) {
        send(44, new Object[]{new Integer(playerId), new Integer(amount)});
    }

    // guild, money, images, links
    public final void requestShop() {
        send(90, new Object[]{});
    }

    // buys an item the way Payment.method 2 pays (useItem is method 1)
    public final void sendItem(int type, int count) {
        // The payload has the same layout as useItem, an int type and a byte count; only the
        // request type differs.
        send(91, new Object[]{new Integer(type), new Byte((byte) count)});
    }
}
