package app.game2;

import java.io.DataOutputStream;
import java.io.IOException;

// Builds the client's requests, one Message each, and queues them on the connection (codes: README, section Protocol).
public final class NetworkManager {
    /**
     * Set by the static initialiser; calling cinitclone again replaces it, and holders of the old
     * reference keep the old one.
     */
    public static NetworkManager instance;

    static {
        cinitclone();
    }

    public static void cinitclone() {
        instance = new NetworkManager();
    }

    public static NetworkManager getInstance() {
        return instance;
    }

    /**
     * The message is released straight after it is queued, so callers must not reuse it after
     * send.
     */
    private static void send(Message message) {
        SocketClient.getInstance().send(message);
        message.release();
    }

    // a request of that type whose payload is the fields in order: a String as UTF, a Byte, Short or
    // Integer in its width, a Boolean as one byte
    private static void send(int type, Object[] fields) {
        // Only the low eight bits of the type travel; all the codes used here, up to 91, fit.
        Message message = new Message((byte) type);
        try {
            DataOutputStream out = message.getStream();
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
                    // Any field that is not a String, Byte, Short or Boolean must be an Integer:
                    // another type throws ClassCastException, a null throws NullPointerException,
                    // and the message is then never sent.
                    out.writeInt(((Integer) fields[i]).intValue());
                }
            }
        } catch (IOException e) {
            // An IOException is only printed; the message is still sent below with the bytes
            // written so far.
            e.printStackTrace();
        }
        send(message);
    }

    /**
     * Keeps the low eight bits only: b(300) writes 44, b(-1) writes 0xFF.
     */
    private static Byte b(int value) {
        return new Byte((byte) value);
    }

    // a request whose type the caller gives, with a ready body (may be null)
    public final void sendCommand(byte type, Object body) {
        // The body must be a byte[] or null, or the cast throws ClassCastException.
        send(new Message(type, (byte[]) body));
    }

    public final void register(String name, String password, String version) {
        // Name, password, then version, each as a UTF string; login (45) sends the same layout.
        send(10, new Object[]{name, password, version});
    }

    // a page of content: kind 4 is the terms
    public final void requestContent(int kind, int page) {
        // Both values are narrowed to one byte, so page 256 goes out as 0.
        send(11, new Object[]{b(kind), b(page)});
    }

    public final void openSection(int zone, int option) {
        send(12, new Object[]{b(zone), b(option)});
    }

    public final void requestRoomList(int roomId) {
        send(13, new Object[]{b(roomId)});
    }

    public final void findTable() {
        send(14, new Object[]{});
    }

    public final void requestWaitingRooms() {
        send(15, new Object[]{});
    }

    // joins a table with its password
    public final void joinTable(byte roomId, byte tableId, String password) {
        send(16, new Object[]{b(roomId), b(tableId), password});
    }

    public final void sendInvite(int playerId) {
        send(17, new Object[]{new Integer(playerId)});
    }

    public final void sendChat(int targetId, String text) {
        send(18, new Object[]{new Integer(targetId), text});
    }

    public final void sendStatus(byte status, byte value) {
        send(19, new Object[]{b(status), b(value)});
    }

    // answers a seat offer: take it or not
    public final void sendSeat(boolean take, int roomId, int seat) {
        // The Boolean goes first as one byte (1 for take), then room and seat as a byte each.
        send(20, new Object[]{new Boolean(take), b(roomId), b(seat)});
    }

    // leaves the invitation to that table
    public final void sendLeave(byte tableId, byte seat, String text) {
        send(23, new Object[]{b(tableId), b(seat), text});
    }

    public final void placeBet(byte roomId, byte tableId, int amount) {
        send(25, new Object[]{b(roomId), b(tableId), new Integer(amount)});
    }

    public final void moveSeat(byte roomId, byte tableId, int seat) {
        send(26, new Object[]{b(roomId), b(tableId), b(seat)});
    }

    public final void sendGift(byte roomId, byte tableId, String text) {
        send(27, new Object[]{b(roomId), b(tableId), text});
    }

    // uses an item: its type and the count
    public final void useItem(int type, int count) {
        send(28, new Object[]{new Integer(type), b(count)});
    }

    public final void leaveRoom(byte roomId) {
        send(29, new Object[]{b(roomId)});
    }

    public final void sendDonate(byte kind, byte target, int amount) {
        send(30, new Object[]{b(kind), b(target), new Integer(amount)});
    }

    public final void leaveGuild() {
        send(31, new Object[]{});
    }

    public final void requestGuild(int guildId) {
        send(32, new Object[]{new Integer(guildId)});
    }

    // the members of a guild, a page of them
    public final void requestGuildMembers(int guildId, int page) {
        send(33, new Object[]{new Integer(guildId), b(page)});
    }

    // adds the player of that name to the guild
    public final void inviteToGuild(String name) {
        send(34, new Object[]{name});
    }

    public final void requestGuildList(byte kind, byte page) {
        send(35, new Object[]{b(kind), b(page)});
    }

    public final void requestGuildBudget(byte kind, byte page, int value) {
        send(36, new Object[]{b(kind), b(page), new Integer(value)});
    }

    public final void requestGuildAuction(byte kind, int first, int second, int third, Object text) {
        // A null text goes out as an empty UTF string, which is two zero length bytes; a
        // non-String text falls to the Integer cast.
        send(37, new Object[]{b(kind), new Integer(first), new Integer(second), new Integer(third), text == null ? "" : text});
    }

    public final void requestIcon(byte category, short id, byte variant) {
        // The id takes two bytes, between the two one-byte fields.
        send(38, new Object[]{b(category), new Short(id), b(variant)});
    }

    public final void requestFrame(short id) {
        send(39, new Object[]{new Short(id)});
    }

    public final void requestJoinGuild(int guildId) {
        send(40, new Object[]{new Integer(guildId)});
    }

    public final void cancelJoinGuild(int guildId) {
        send(41, new Object[]{new Integer(guildId)});
    }

    public final void renameRoom(int roomId, String name) {
        send(42, new Object[]{b(roomId), name});
    }

    public final void setTax(int roomId, int tax) {
        send(43, new Object[]{b(roomId), new Integer(tax)});
    }

    public final void transferMoney(int playerId, int amount) {
        send(44, new Object[]{new Integer(playerId), new Integer(amount)});
    }

    public final void login(String name, String password, String version) {
        send(45, new Object[]{name, password, version});
    }

    // buys an item the way ShopMode 2 pays (useItem is mode 1)
    public final void sendItem(int type, int count) {
        // Same layout as useItem (an int type, then a one-byte count); only the request code
        // differs.
        send(91, new Object[]{new Integer(type), b(count)});
    }
}
