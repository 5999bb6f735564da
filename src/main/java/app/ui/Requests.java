/*
 * Builds each request the client sends as a Packet whose type byte is the request's code, writes
 * its fields through the packet's DataOutputStream, and hands it to the shared NetworkConnection.
 * Most public methods box their arguments into an Object[] and pass them to send(int, Object[]),
 * which chooses each field's encoding from its class. request and requestInfo instead take a ready
 * body. Both paths end in send(Packet), so every packet built here is queued and then released in
 * the same order.
 */
package app.ui;

import java.io.DataOutputStream;
import java.io.IOException;

// Builds the client's requests, one Packet each, and queues them on the connection (codes: README,
// section Protocol).
public final class Requests {
    /**
     * Created on the first getInstance call and kept from then on; the request methods read only
     * their arguments, so one instance serves all callers.
     */
    private static Requests instance;

    public static Requests getInstance() {
        if (instance == null) {
            instance = new Requests();
        }
        return instance;
    }

    /**
     * Every packet made in this class ends here. It is passed to the connection first and released
     * only after that call returns, and it is not touched again afterwards.
     */
    private static void send(Packet packet) {
        NetworkConnection.getInstance().send(packet);
        packet.release();
    }

    // a request of that type whose payload is the fields in order: a String as UTF, a Byte, Short or
    // Integer in its width, a Boolean as one byte
    private static void send(int type, Object[] fields) {
        // The int code is narrowed to a byte; all codes used below (10 to 91) fit without
        // wrapping.
        Packet packet = new Packet((byte) type);
        try {
            DataOutputStream out = packet.writer();
            // Fields go out in array order, which is the order on the wire. For example,
            // register("ab", "pw", "1") writes three UTF strings, each as a two-byte length
            // followed by its bytes.
            for (int i = 0; i < fields.length; ++i) {
                if (fields[i] instanceof String) {
                    out.writeUTF((String) fields[i]);
                } else if (fields[i] instanceof Byte) {
                    out.writeByte(((Byte) fields[i]).byteValue());
                } else if (fields[i] instanceof Short) {
                    out.writeShort(((Short) fields[i]).shortValue());
                } else if (fields[i] instanceof Boolean) {
                    out.writeBoolean(((Boolean) fields[i]).booleanValue());
                } else {
                    // Any other class falls through to the Integer cast, so a Long or Character
                    // throws ClassCastException. That exception is not an IOException and is not
                    // caught here.
                    out.writeInt(((Integer) fields[i]).intValue());
                }
            }
        } catch (IOException e) {
            // After an IOException the stack trace is printed and the packet is still sent, with
            // whatever bytes were written before the failure.
            e.printStackTrace();
        }
        send(packet);
    }

    /**
     * Keeps only the low eight bits. For example, 300 becomes 44, and 200 becomes -56, which
     * writeByte sends as 0xC8.
     */
    private static Byte b(int value) {
        return new Byte((byte) value);
    }

    // a request whose type the caller gives, with a ready body (may be null)
    public final void request(byte type, byte[] body) {
        send(new Packet(type, body));
    }

    // the same, for a body given as an Object (a byte[] or null)
    public final void requestInfo(byte type, Object body) {
        // A body that is neither a byte[] nor null throws ClassCastException here, before any
        // packet is built.
        request(type, (byte[]) body);
    }

    public final void register(String name, String password, String version) {
        send(10, new Object[]{name, password, version});
    }

    public final void login(String name, String password, String version) {
        // Same three-string layout as register; only the type code differs.
        send(45, new Object[]{name, password, version});
    }

    public final void requestPage(int kind, int page) {
        send(11, new Object[]{b(kind), b(page)});
    }

    // the room of a game (its place in the lobby's list)
    public final void selectZone(int zone, int option) {
        send(12, new Object[]{b(zone), b(option)});
    }

    public final void joinRoom(byte roomId) {
        send(13, new Object[]{b(roomId)});
    }

    public final void fetchRooms(byte roomId) {
        send(13, new Object[]{b(roomId)});
    }

    public final void findTable() {
        // An empty field array gives a packet with the type byte and no payload bytes.
        send(14, new Object[]{});
    }

    public final void requestWaitingRooms() {
        send(15, new Object[]{});
    }

    public final void sendJoin(byte roomId, byte tableId, String password) {
        send(16, new Object[]{b(roomId), b(tableId), password});
    }

    public final void inviteTo(int playerId) {
        send(17, new Object[]{new Integer(playerId)});
    }

    public final void sendChat(int targetId, String text) {
        // ServerConfig.send passes -1 as the target for talk at the player's own table.
        send(18, new Object[]{new Integer(targetId), text});
    }

    // busy (1) or free (0)
    public final void sendStatus(byte status, byte value) {
        send(19, new Object[]{b(status), b(value)});
    }

    public final void setReady(boolean ready, int roomId, int seat) {
        // The Boolean is written first as one byte, so the payload is three bytes: ready, room and
        // seat.
        send(20, new Object[]{new Boolean(ready), b(roomId), b(seat)});
    }

    public final void placeBet(byte roomId, byte tableId, int amount) {
        // Payload of six bytes: room, table, then the amount as a four-byte big-endian int.
        send(25, new Object[]{b(roomId), b(tableId), new Integer(amount)});
    }

    public final void moveSeat(byte roomId, byte tableId, int seat) {
        send(26, new Object[]{b(roomId), b(tableId), b(seat)});
    }

    // the text typed at the table, to the table
    public final void sendGift(byte roomId, byte tableId, String text) {
        send(27, new Object[]{b(roomId), b(tableId), text});
    }

    public final void useItem(int type, int count) {
        send(28, new Object[]{new Integer(type), b(count)});
    }

    public final void leaveTable(byte roomId, byte tableId) {
        send(29, new Object[]{b(roomId)});
    }

    public final void contribute(byte kind, byte target, int amount) {
        send(30, new Object[]{b(kind), b(target), new Integer(amount)});
    }

    public final void leaveGuild() {
        send(31, new Object[]{});
    }

    public final void requestGuildInfo(int guildId) {
        send(32, new Object[]{new Integer(guildId)});
    }

    public final void requestGuildMembers(int guildId, int page) {
        send(33, new Object[]{new Integer(guildId), b(page)});
    }

    public final void invite(String name) {
        send(34, new Object[]{name});
    }

    // the guild lists: the top guilds (0) or the new ones (1)
    public final void requestGuildList(byte kind, byte value) {
        send(35, new Object[]{b(kind), b(value)});
    }

    public final void sendBroadcast(byte kind, byte page, int value) {
        send(36, new Object[]{b(kind), b(page), new Integer(value)});
    }

    public final void sendReset(byte kind, int first, int second, int third, Object text) {
        // A null text becomes "", which the String branch writes as a zero-length UTF, just two
        // zero bytes. A non-null text must be a String or an Integer, or the field loop throws.
        send(37, new Object[]{b(kind), new Integer(first), new Integer(second), new Integer(third), text == null ? "" : text});
    }

    public final void requestImage(byte category, short id, byte variant) {
        // The Short takes two bytes, so the payload is 1 + 2 + 1 = 4 bytes.
        send(38, new Object[]{b(category), new Short(id), b(variant)});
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

    public final void renameRoom(byte roomId, String name) {
        send(42, new Object[]{b(roomId), name});
    }

    public final void setTax(byte roomId, int tax) {
        send(43, new Object[]{b(roomId), new Integer(tax)});
    }

    public final void transferMoney(int playerId, int amount) {
        send(44, new Object[]{new Integer(playerId), new Integer(amount)});
    }

    public final void requestShop() {
        send(90, new Object[]{});
    }

    // buys an item the way Platform.type 2 pays (useItem is type 1)
    public final void sendItem(short type, int count) {
        // The short type is boxed as an Integer and so goes out as four bytes, giving the same
        // field layout as useItem but with code 91.
        send(91, new Object[]{new Integer(type), b(count)});
    }
}
