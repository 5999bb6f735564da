/*
 * Turns each client request into a Message whose type is one byte and whose payload is the
 * request's fields written in order, then hands it to NetworkClient. Each public method only picks
 * the type code and boxes its arguments with b, i, Short or Boolean, because queue chooses each
 * field's wire width from the boxed type. send skips that encoding for a payload built elsewhere.
 * The one instance is made when the class loads and returned by getInstance.
 */
package app.game;

import java.io.DataOutputStream;
import java.io.IOException;

// Builds the client's requests, one Message each, and queues them on the connection (codes: README, section Protocol).
public final class Requests {
    public static Requests instance;

    static {
        instance = new Requests();
    }

    public static Requests getInstance() {
        return instance;
    }

    // a request of that type whose payload is the fields in order: a String as UTF (null as ""), a Byte,
    // Short or Integer in its width, a Boolean as one byte
    private static void queue(int type, Object[] fields) {
        // The type is cast to a byte, so only its low 8 bits go out; every code used here is below
        // 128.
        Message message = new Message((byte) type);
        try {
            DataOutputStream out = message.stream();
            for (int i = 0; i < fields.length; ++i) {
                // A null field becomes an empty UTF string, which writeUTF sends as the two length
                // bytes 00 00, so joinTable(3, 7, null) gives the payload 03 07 00 00.
                if (fields[i] == null || fields[i] instanceof String) {
                    out.writeUTF(fields[i] == null ? "" : (String) fields[i]);
                } else if (fields[i] instanceof Byte) {
                    out.writeByte(((Byte) fields[i]).byteValue());
                } else if (fields[i] instanceof Short) {
                    out.writeShort(((Short) fields[i]).shortValue());
                } else if (fields[i] instanceof Boolean) {
                    out.writeBoolean(((Boolean) fields[i]).booleanValue());
                } else {
                    // Any other object must be an Integer, written as four big-endian bytes; a
                    // field of another type throws ClassCastException here.
                    out.writeInt(((Integer) fields[i]).intValue());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        NetworkClient.getInstance().send(message);
        message.close();
    }

    /**
     * Keeps only the low 8 bits: b(200) is written as the single byte 0xC8, and b(-1) as 0xFF.
     */
    private static Byte b(int value) {
        return new Byte((byte) value);
    }

    private static Integer i(int value) {
        return new Integer(value);
    }

    // a request whose type the caller gives, with a ready payload (may be null)
    public final void send(byte type, byte[] payload) {
        // The payload goes out as given, without queue's field encoding; ShopAction uses this with
        // type 90 and no payload.
        NetworkClient.getInstance().send(new Message(type, payload));
    }

    public final void register(String name, String password, String version) {
        queue(10, new Object[]{name, password, version});
    }

    public final void login(String name, String password, String version) {
        queue(45, new Object[]{name, password, version});
    }

    // a page of content: 4 the terms of the game
    public final void requestContent(int kind, int page) {
        queue(11, new Object[]{b(kind), b(page)});
    }

    public final void selectZone(int zone, int option) {
        queue(12, new Object[]{b(zone), b(option)});
    }

    public final void requestTables(int roomId) {
        queue(13, new Object[]{b(roomId)});
    }

    public final void requestWaitingRooms() {
        // An empty field array gives a request with its type and no payload bytes.
        queue(15, new Object[0]);
    }

    public final void joinTable(byte roomId, byte tableId, String password) {
        queue(16, new Object[]{b(roomId), b(tableId), password});
    }

    public final void invite(int playerId) {
        queue(17, new Object[]{i(playerId)});
    }

    public final void sendChat(int targetId, String text) {
        // Target -1 is the player's own table, as ServerConfig.sendMessage uses it; for "hi" the
        // payload is FF FF FF FF 00 02 68 69.
        queue(18, new Object[]{i(targetId), text});
    }

    // 0 accepts, 1 declines
    public final void replyChallenge(byte status, byte value) {
        queue(19, new Object[]{b(status), b(value)});
    }

    public final void setSlot(boolean ready, int roomId, int seat) {
        // The flag is one byte, 01 or 00, so setSlot(true, 2, 1) sends 01 02 01.
        queue(20, new Object[]{new Boolean(ready), b(roomId), b(seat)});
    }

    public final void placeBet(byte roomId, byte tableId, int amount) {
        queue(25, new Object[]{b(roomId), b(tableId), i(amount)});
    }

    public final void moveSeat(byte roomId, byte tableId, int seat) {
        queue(26, new Object[]{b(roomId), b(tableId), b(seat)});
    }

    public final void sendGift(byte roomId, byte tableId, String text) {
        queue(27, new Object[]{b(roomId), b(tableId), text});
    }

    public final void buyItem(int type, int count) {
        // Type 28 is the xu payment of PaymentMethod 1; buyItemByOtherMethod sends the same fields
        // with type 91.
        queue(28, new Object[]{i(type), b(count)});
    }

    public final void leaveTable(byte roomId, byte tableId) {
        queue(29, new Object[]{b(roomId)});
    }

    public final void leaveRoom(byte roomId) {
        queue(29, new Object[]{b(roomId)});
    }

    public final void sendDonate(byte kind, byte target, int amount) {
        queue(30, new Object[]{b(kind), b(target), i(amount)});
    }

    public final void leaveGuild() {
        queue(31, new Object[0]);
    }

    public final void requestGuildInfo(int guildId) {
        queue(32, new Object[]{i(guildId)});
    }

    // the members of a guild
    public final void requestGuildMembers(int guildId, int page) {
        queue(33, new Object[]{i(guildId), b(page)});
    }

    // invites the player of that name into the guild
    public final void inviteToGuild(String name) {
        queue(34, new Object[]{name});
    }

    public final void requestGuildList(byte kind, byte value) {
        queue(35, new Object[]{b(kind), b(value)});
    }

    public final void requestGuildBudget(byte kind, byte page, int value) {
        queue(36, new Object[]{b(kind), b(page), i(value)});
    }

    public final void requestGuildAuction(byte kind, int first, int second, int third, String text) {
        queue(37, new Object[]{b(kind), i(first), i(second), i(third), text});
    }

    public final void requestImage(byte category, short id, byte variant) {
        // The id goes as two big-endian bytes between the two single bytes, four bytes in all.
        queue(38, new Object[]{b(category), new Short(id), b(variant)});
    }

    public final void requestIcon(short id) {
        queue(39, new Object[]{new Short(id)});
    }

    public final void requestJoinGuild(int guildId) {
        queue(40, new Object[]{i(guildId)});
    }

    public final void cancelJoinGuild(int guildId) {
        queue(41, new Object[]{i(guildId)});
    }

    public final void transferMoney(int playerId, int amount) {
        queue(44, new Object[]{i(playerId), i(amount)});
    }

    public final void buyItemByOtherMethod(int type, int count) {
        queue(91, new Object[]{i(type), b(count)});
    }
}
