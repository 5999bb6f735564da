package game;

// Builds the client's requests, one Message each, and queues them on the connection (codes: README, stand-in section).
public final class LobbyClient {
    public static LobbyClient instance;

    static {
        cinitclone();
    }

    public static void cinitclone() {
        instance = new LobbyClient();
    }

    public static LobbyClient getInstance() {
        return instance;
    }

    private static void send(Message message) {
        ConnectionManager.getInstance().send(message);
        message.cleanup();
    }

    // a request whose type the caller gives, with a ready body (may be null)
    public final void request(byte type, byte[] body) {
        send(new Message(type, body));
    }

    public final void register(String name, String password, String version) {
        Message message = new Message((byte) 10);
        try {
            message.writer().writeUTF(name);
            message.writer().writeUTF(password);
            message.writer().writeUTF(version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void login(String name, String password, String version) {
        Message message = new Message((byte) 45);
        try {
            message.writer().writeUTF(name);
            message.writer().writeUTF(password);
            message.writer().writeUTF(version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void requestContent(int kind, int page) {
        Message message = new Message((byte) 11);
        try {
            message.writer().writeByte(kind);
            message.writer().writeByte(page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void selectZone(int zone, int option) {
        Message message = new Message((byte) 12);
        try {
            message.writer().writeByte(zone);
            message.writer().writeByte(option);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void requestTables(int roomId) {
        Message message = new Message((byte) 13);
        try {
            message.writer().writeByte(roomId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void findTable() {
        Message message = new Message((byte) 14);
        send(message);
    }

    public final void fetchWaitingRooms() {
        Message message = new Message((byte) 15);
        send(message);
    }

    public final void joinTable(int roomId, int tableId, String password) {
        Message message = new Message((byte) 16);
        try {
            message.writer().writeByte(roomId);
            message.writer().writeByte(tableId);
            message.writer().writeUTF(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void invite(int playerId) {
        Message message = new Message((byte) 17);
        try {
            message.writer().writeInt(playerId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void sendChat(int targetId, String text) {
        Message message = new Message((byte) 18);
        try {
            message.writer().writeInt(targetId);
            message.writer().writeUTF(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void sendStatus(byte status, byte value) {
        Message message = new Message((byte) 19);
        try {
            message.writer().writeByte(status);
            message.writer().writeByte(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void setReady(boolean ready, int roomId, int seat) {
        Message message = new Message((byte) 20);
        try {
            message.writer().writeBoolean(ready);
            message.writer().writeByte(roomId);
            message.writer().writeByte(seat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void sendLeave(byte tableId, byte seat, String text) {
        Message message = new Message((byte) 23);
        try {
            message.writer().writeByte(tableId);
            message.writer().writeByte(seat);
            message.writer().writeUTF(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void placeBet(int roomId, int tableId, int amount) {
        Message message = new Message((byte) 25);
        try {
            message.writer().writeByte(roomId);
            message.writer().writeByte(tableId);
            message.writer().writeInt(amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void moveSeat(int roomId, int tableId, int seat) {
        Message message = new Message((byte) 26);
        try {
            message.writer().writeByte(roomId);
            message.writer().writeByte(tableId);
            message.writer().writeByte(seat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void sendGift(int roomId, int tableId, String text) {
        Message message = new Message((byte) 27);
        try {
            message.writer().writeByte(roomId);
            message.writer().writeByte(tableId);
            message.writer().writeUTF(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void useItem(int type, int count) {
        Message message = new Message((byte) 28);
        try {
            message.writer().writeInt(type);
            message.writer().writeByte(count);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void leaveTable(int roomId) {
        Message message = new Message((byte) 29);
        try {
            message.writer().writeByte(roomId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void donate(byte kind, byte target, int amount) {
        Message message = new Message((byte) 30);
        try {
            message.writer().writeByte(kind);
            message.writer().writeByte(target);
            message.writer().writeInt(amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void leaveGuild() {
        Message message = new Message((byte) 31);
        send(message);
    }

    public final void requestGuildInfo(int guildId) {
        Message message = new Message((byte) 32);
        try {
            message.writer().writeInt(guildId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void requestGuildMembers(int guildId, int page) {
        Message message = new Message((byte) 33);
        try {
            message.writer().writeInt(guildId);
            message.writer().writeByte(page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void invite(String name) {
        Message message = new Message((byte) 34);
        try {
            message.writer().writeUTF(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void setSeat(byte kind, byte value) {
        Message message = new Message((byte) 35);
        try {
            message.writer().writeByte(kind);
            message.writer().writeByte(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void refreshZones(byte kind, byte page, int value) {
        Message message = new Message((byte) 36);
        try {
            message.writer().writeByte(kind);
            message.writer().writeByte(page);
            message.writer().writeInt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void joinZone(byte kind, int first, int second, int third, String text) {
        Message message = new Message((byte) 37);
        try {
            message.writer().writeByte(kind);
            message.writer().writeInt(first);
            message.writer().writeInt(second);
            message.writer().writeInt(third);
            message.writer().writeUTF(text == null ? "" : text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void requestImage(byte category, short id, byte variant) {
        Message message = new Message((byte) 38);
        try {
            message.writer().writeByte(category);
            message.writer().writeShort(id);
            message.writer().writeByte(variant);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void requestStoredImage(short id) {
        Message message = new Message((byte) 39);
        try {
            message.writer().writeShort(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void requestJoinGuild(int guildId) {
        Message message = new Message((byte) 40);
        try {
            message.writer().writeInt(guildId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void cancelJoinGuild(int guildId) {
        Message message = new Message((byte) 41);
        try {
            message.writer().writeInt(guildId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void renameRoom(int roomId, String name) {
        Message message = new Message((byte) 42);
        try {
            message.writer().writeByte(roomId);
            message.writer().writeUTF(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void setTax(int roomId, int tax) {
        Message message = new Message((byte) 43);
        try {
            message.writer().writeByte(roomId);
            message.writer().writeInt(tax);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    public final void transferMoney(int playerId, int amount) {
        Message message = new Message((byte) 44);
        try {
            message.writer().writeInt(playerId);
            message.writer().writeInt(amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }

    // guild, money, images, links
    public final void requestShop() {
        Message message = new Message((byte) 90);
        send(message);
    }

    // buys an item the way Payment.method 2 pays (useItem is method 1)
    public final void sendItem(int type, int count) {
        Message message = new Message((byte) 91);
        try {
            message.writer().writeInt(type);
            message.writer().writeByte(count);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(message);
    }
}
