// Stand-in for the portal's game server, which is not rebuilt: a small server on 127.0.0.1 that
// speaks the client's framing ([type:1][length:2][payload], rolling XOR key after the key packet)
// and answers each request from what the request carries. Codes: README, section Protocol.
package server;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

public final class StandInServer implements Runnable {
    static final int MESSAGE = 60;
    static final int LOGIN_OK = 61;
    static final int CONTENT = 62;
    static final int HOTLINE = 63;
    static final int TABLE_LIST = 64;
    static final int JOINED = 65;
    static final int TABLE_STATE = 66;
    static final int INVITATION = 67;
    static final int PLAYERS = 68;
    static final int DEAL = 100;
    static final int RESULT = 101;

    private final ServerSocket listener;
    private final String hotline;
    // account name -> Account
    private final Hashtable accounts = new Hashtable();
    private final Vector online = new Vector();
    // room id (the game's type) -> GameRoom
    private final Hashtable rooms = new Hashtable();
    private int nextId = 1;

    // a room of one game: its owner (the first who entered) and two tables, the second locked with "123"
    static final class GameRoom {
        int id;
        int ownerId;
        Vector waiting = new Vector();
        Table[] tables = {new Table(1, ""), new Table(2, "123")};
    }

    static final class Table {
        int code;
        String password;
        // the clients seated, in seat order; the first is the table's host
        Vector seats = new Vector();
        int pot;
        // Binh: each seated client's arranged 13 cards
        Hashtable arrangements = new Hashtable();

        Table(int code, String password) {
            this.code = code;
            this.password = password;
        }
    }

    static final class Account {
        int id;
        String name;
        String password;
        int money = 100000;
    }

    public StandInServer(int port, String hotline) throws IOException {
        this.listener = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        this.hotline = hotline;
    }

    public int port() {
        return listener.getLocalPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 19123;
        StandInServer server = new StandInServer(port, args.length > 1 ? args[1] : "19001234");
        server.linkKind = args.length > 2 ? Integer.parseInt(args[2]) : 0;
        log("listening on 127.0.0.1:" + server.port());
        server.run();
    }

    public void run() {
        while (!listener.isClosed()) {
            try {
                final Socket socket = listener.accept();
                new Thread(new Runnable() {
                    public void run() {
                        new Client(socket).serve();
                    }
                }).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    public void close() throws IOException {
        listener.close();
    }

    static synchronized void log(String line) {
        System.out.println(line);
        System.out.flush();
    }

    private final class Client {
        private final Socket socket;
        private DataInputStream in;
        private DataOutputStream out;
        private byte[] key;
        private int readIndex;
        private int writeIndex;
        private Account account;
        private GameRoom room;
        private Table table;
        private boolean busy;
        private boolean ready;
        private Client inviter;

        Client(Socket socket) {
            this.socket = socket;
        }

        void serve() {
            try {
                in = new DataInputStream(socket.getInputStream());
                out = new DataOutputStream(socket.getOutputStream());
                sendKey();
                while (true) {
                    int type = (byte) (in.readByte() ^ nextReadKey());
                    int length = ((in.readByte() ^ nextReadKey()) & 255) << 8 | (in.readByte() ^ nextReadKey()) & 255;
                    byte[] body = new byte[length];
                    in.readFully(body);
                    for (int i = 0; i < length; ++i) {
                        body[i] ^= nextReadKey();
                    }
                    answer(type, new DataInputStream(new java.io.ByteArrayInputStream(body)));
                }
            } catch (IOException e) {
                log("connection closed" + (account != null ? " (" + account.name + ")" : ""));
            } finally {
                synchronized (StandInServer.this) {
                    online.removeElement(this);
                    try {
                        leaveTable();
                    } catch (IOException e) {
                    }
                    if (room != null) {
                        room.waiting.removeElement(this);
                    }
                }
                try {
                    socket.close();
                } catch (IOException e) {
                }
            }
        }

        private void sendKey() throws IOException {
            byte[] raw = new byte[8];
            new Random().nextBytes(raw);
            out.writeByte(-27);
            out.writeShort(raw.length + 1);
            out.writeByte(raw.length);
            out.write(raw);
            out.flush();
            key = raw;
            for (int i = 0; i < key.length - 1; ++i) {
                key[i + 1] ^= key[i];
            }
        }

        private byte nextReadKey() {
            byte k = key[readIndex];
            readIndex = (readIndex + 1) % key.length;
            return k;
        }

        private synchronized void send(int type, ByteArrayOutputStream payload) throws IOException {
            byte[] body = payload.toByteArray();
            byte[] frame = new byte[body.length + 3];
            frame[0] = (byte) type;
            frame[1] = (byte) (body.length >> 8);
            frame[2] = (byte) body.length;
            System.arraycopy(body, 0, frame, 3, body.length);
            for (int i = 0; i < frame.length; ++i) {
                frame[i] ^= key[writeIndex];
                writeIndex = (writeIndex + 1) % key.length;
            }
            out.write(frame);
            out.flush();
        }

        private void message(String text) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            new DataOutputStream(bytes).writeUTF(text);
            log("-> " + MESSAGE + " message \"" + text + "\"");
            send(MESSAGE, bytes);
        }

        private void answer(int type, DataInputStream request) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream reply = new DataOutputStream(bytes);
            switch (type) {
                case 10: {
                    String name = request.readUTF();
                    String password = request.readUTF();
                    String version = request.readUTF();
                    log("<- 10 register " + name + " (version " + version + ")");
                    synchronized (StandInServer.this) {
                        if (accounts.containsKey(name)) {
                            message("Tài khoản " + name + " đã có người dùng.");
                            return;
                        }
                        accounts.put(name, newAccount(name, password));
                    }
                    message("Đăng ký thành công tài khoản " + name + ".");
                    return;
                }
                case 45: {
                    String name = request.readUTF();
                    String password = request.readUTF();
                    log("<- 45 login " + name + " (version " + request.readUTF() + ")");
                    synchronized (StandInServer.this) {
                        Account found = (Account) accounts.get(name);
                        if (password.length() == 0 || found != null && !found.password.equals(password)) {
                            message("Sai tên tài khoản hoặc mật khẩu.");
                            return;
                        }
                        if (found == null) {
                            found = newAccount(name, password);
                            accounts.put(name, found);
                        }
                        account = found;
                        online.addElement(this);
                    }
                    reply.writeInt(account.id);
                    reply.writeUTF(account.name);
                    reply.writeInt(account.money);
                    log("-> " + LOGIN_OK + " login ok " + account.name + " id " + account.id + " money " + account.money);
                    send(LOGIN_OK, bytes);
                    return;
                }
                case 11: {
                    int kind = request.readByte();
                    int page = request.readByte();
                    log("<- 11 content " + kind + " page " + page);
                    content(kind, kind == 4 ? "Điều khoản: người chơi giữ tài khoản của mình, không gian lận, không dùng lời lẽ xấu."
                            : "Trang " + kind + "." + page);
                    return;
                }
                case 5:
                    log("<- 5 hotline");
                    reply.writeUTF(hotline);
                    log("-> " + HOTLINE + " hotline " + hotline);
                    send(HOTLINE, bytes);
                    return;
                case 3: {
                    log("<- 3 online players");
                    StringBuffer names = new StringBuffer("Đang chơi:");
                    synchronized (StandInServer.this) {
                        for (int i = 0; i < online.size(); ++i) {
                            names.append(i == 0 ? " " : ", ").append(((Client) online.elementAt(i)).account.name);
                        }
                    }
                    content(3, names.toString());
                    return;
                }
                // rooms and tables
                case 12: {
                    int zone = request.readByte();
                    log("<- 12 zone " + zone + " option " + request.readByte());
                    synchronized (StandInServer.this) {
                        if (table != null || room != null && room.id != zone) {
                            leaveTable();
                            room.waiting.removeElement(this);
                        }
                        room = (GameRoom) rooms.get(new Integer(zone));
                        if (room == null) {
                            room = new GameRoom();
                            room.id = zone;
                            room.ownerId = account.id;
                            rooms.put(new Integer(zone), room);
                        }
                        if (!room.waiting.contains(this)) {
                            room.waiting.addElement(this);
                        }
                        tableList();
                    }
                    return;
                }
                case 13:
                    log("<- 13 tables of room " + request.readByte());
                    synchronized (StandInServer.this) {
                        tableList();
                    }
                    return;
                case 14:
                    log("<- 14 find a table");
                    synchronized (StandInServer.this) {
                        for (int i = 0; i < room.tables.length; ++i) {
                            if (room.tables[i].password.length() == 0 && room.tables[i].seats.size() < 4) {
                                join(room.tables[i]);
                                return;
                            }
                        }
                    }
                    message("Không còn bàn trống.");
                    return;
                case 15: {
                    log("<- 15 waiting players");
                    synchronized (StandInServer.this) {
                        reply.writeByte(room.waiting.size() - (room.waiting.contains(this) ? 1 : 0));
                        for (int i = 0; i < room.waiting.size(); ++i) {
                            Client other = (Client) room.waiting.elementAt(i);
                            if (other != this) {
                                reply.writeInt(other.account.id);
                                reply.writeUTF(other.account.name);
                                reply.writeInt(other.account.money);
                            }
                        }
                    }
                    log("-> " + PLAYERS + " waiting players");
                    send(PLAYERS, bytes);
                    return;
                }
                case 16: {
                    request.readByte();
                    int code = request.readByte();
                    String password = request.readUTF();
                    log("<- 16 join table " + code + (password.length() > 0 ? " with password " + password : ""));
                    synchronized (StandInServer.this) {
                        Table chosen = code >= 1 && code <= room.tables.length ? room.tables[code - 1] : null;
                        if (chosen == null) {
                            message("Không có bàn số " + code + ".");
                        } else if (chosen.password.length() > 0 && !chosen.password.equals(password)) {
                            message("Sai mật khẩu bàn " + code + ".");
                        } else if (chosen.seats.size() >= 4) {
                            message("Bàn " + code + " đã đủ người.");
                        } else {
                            join(chosen);
                        }
                    }
                    return;
                }
                case 17: {
                    int id = request.readInt();
                    log("<- 17 invite player " + id);
                    synchronized (StandInServer.this) {
                        Client invited = null;
                        for (int i = 0; i < online.size(); ++i) {
                            if (((Client) online.elementAt(i)).account.id == id) {
                                invited = (Client) online.elementAt(i);
                            }
                        }
                        if (invited == null || table == null || invited.busy) {
                            message(invited == null ? "Người chơi không còn trực tuyến." : invited.busy ? invited.account.name + " đang bận." : "Bạn chưa ngồi bàn nào.");
                            return;
                        }
                        invited.inviter = this;
                        reply.writeByte(table.code);
                        reply.writeByte(table.seats.size());
                        reply.writeUTF(account.name);
                        log("-> " + INVITATION + " invitation to " + invited.account.name);
                        invited.send(INVITATION, bytes);
                    }
                    return;
                }
                case 19:
                    busy = request.readByte() == 1;
                    log("<- 19 status " + (busy ? "busy" : "free"));
                    message(busy ? "Bạn đang ở trạng thái bận." : "Bạn đang ở trạng thái rảnh.");
                    return;
                case 20: {
                    boolean accepted = request.readBoolean();
                    int code = request.readByte();
                    log("<- 20 invitation to table " + code + (accepted ? " accepted" : " declined"));
                    synchronized (StandInServer.this) {
                        if (accepted && code >= 1 && code <= room.tables.length) {
                            join(room.tables[code - 1]);
                        } else if (inviter != null) {
                            inviter.message(account.name + " không nhận lời mời.");
                        }
                    }
                    return;
                }
                case 23:
                    log("<- 23 leave invitation of table " + request.readByte());
                    if (inviter != null) {
                        inviter.message(account.name + " đã rời lời mời.");
                    }
                    return;
                case 24: {
                    request.readByte();
                    request.readByte();
                    ready = request.readBoolean();
                    log("<- 24 " + account.name + (ready ? " ready" : " not ready"));
                    synchronized (StandInServer.this) {
                        tableState(table, TABLE_STATE, null);
                    }
                    return;
                }
                case 25: {
                    request.readByte();
                    request.readByte();
                    int amount = request.readInt();
                    log("<- 25 bet " + amount + " by " + account.name);
                    synchronized (StandInServer.this) {
                        if (amount <= 0 || amount > account.money) {
                            message("Không đặt được " + amount + ".");
                            return;
                        }
                        account.money -= amount;
                        table.pot += amount;
                        tableState(table, TABLE_STATE, null);
                    }
                    return;
                }
                case 26: {
                    request.readByte();
                    request.readByte();
                    int seat = request.readByte();
                    log("<- 26 move " + account.name + " to seat " + seat);
                    synchronized (StandInServer.this) {
                        table.seats.removeElement(this);
                        table.seats.insertElementAt(this, Math.min(seat % 4, table.seats.size()));
                        tableState(table, TABLE_STATE, null);
                    }
                    return;
                }
                case 27: {
                    request.readByte();
                    request.readByte();
                    String text = request.readUTF();
                    log("<- 27 gift \"" + text + "\" from " + account.name);
                    synchronized (StandInServer.this) {
                        for (int i = 0; i < table.seats.size(); ++i) {
                            ((Client) table.seats.elementAt(i)).message(account.name + " tặng quà: " + text);
                        }
                    }
                    return;
                }
                case 29:
                    log("<- 29 leave table of room " + request.readByte());
                    synchronized (StandInServer.this) {
                        if (table == null) {
                            room.waiting.removeElement(this);
                            room = null;
                            return;
                        }
                        leaveTable();
                        tableList();
                    }
                    return;
                case 42: {
                    request.readByte();
                    String name = request.readUTF();
                    log("<- 42 rename room " + room.id + " to " + name);
                    message(room.ownerId == account.id ? "Đã đổi tên phòng thành " + name + "." : "Bạn không phải chủ phòng.");
                    return;
                }
                case 43: {
                    request.readByte();
                    int tax = request.readInt();
                    log("<- 43 tax of room " + room.id + ": " + tax);
                    message(room.ownerId == account.id ? "Mức thuế phòng: " + tax + "%." : "Bạn không phải chủ phòng.");
                    return;
                }
                case 49:
                    log("<- 49 start by " + account.name);
                    synchronized (StandInServer.this) {
                        for (int i = 1; i < table.seats.size(); ++i) {
                            if (!((Client) table.seats.elementAt(i)).ready) {
                                message("Chưa đủ người sẵn sàng.");
                                return;
                            }
                        }
                        if (table.seats.size() < 2) {
                            message("Chưa đủ người sẵn sàng.");
                            return;
                        }
                        start(room.id, table);
                    }
                    return;
                case 21: {
                    request.readByte();
                    request.readByte();
                    byte[] cards = new byte[13];
                    request.readFully(cards);
                    log("<- 21 Binh arrangement of " + account.name);
                    synchronized (StandInServer.this) {
                        table.arrangements.put(this, cards);
                        if (table.arrangements.size() == table.seats.size()) {
                            binhResults(table);
                        }
                    }
                    return;
                }
                // guild, money, images, links
                case 35: {
                    int kind = request.readByte();
                    log("<- 35 " + (kind == 0 ? "top" : "new") + " guilds, page " + request.readByte());
                    synchronized (StandInServer.this) {
                        Vector sorted = new Vector();
                        for (int i = 0; i < guilds.size(); ++i) {
                            Guild guild = (Guild) guilds.elementAt(i);
                            int at = 0;
                            while (at < sorted.size() && (kind == 0 ? ((Guild) sorted.elementAt(at)).money >= guild.money
                                    : ((Guild) sorted.elementAt(at)).id > guild.id)) {
                                ++at;
                            }
                            sorted.insertElementAt(guild, at);
                        }
                        reply.writeByte(sorted.size());
                        for (int i = 0; i < sorted.size(); ++i) {
                            Guild guild = (Guild) sorted.elementAt(i);
                            reply.writeInt(guild.id);
                            reply.writeUTF(guild.name + " - " + (kind == 0 ? guild.money + " xu" : guild.founded));
                        }
                    }
                    log("-> 82 guild list");
                    send(82, bytes);
                    return;
                }
                case 32: {
                    int id = request.readInt();
                    log("<- 32 guild " + id);
                    synchronized (StandInServer.this) {
                        if (guild(id) == null) {
                            message("Không có bang hội " + id + ".");
                            return;
                        }
                        guildInfo(guild(id));
                    }
                    return;
                }
                case 33: {
                    int id = request.readInt();
                    log("<- 33 members of guild " + id + ", page " + request.readByte());
                    synchronized (StandInServer.this) {
                        Guild guild = guild(id);
                        if (guild == null) {
                            message("Không có bang hội " + id + ".");
                            return;
                        }
                        reply.writeInt(guild.id);
                        reply.writeByte(guild.members.size());
                        for (int i = 0; i < guild.members.size(); ++i) {
                            Account member = (Account) accounts.get(guild.members.elementAt(i));
                            reply.writeInt(member != null ? member.id : 0);
                            reply.writeUTF((String) guild.members.elementAt(i));
                        }
                        log("-> 81 members of " + guild.name + ": " + guild.members);
                    }
                    send(81, bytes);
                    return;
                }
                case 40:
                case 41: {
                    int id = request.readInt();
                    log("<- " + type + (type == 40 ? " join request to guild " : " cancel join request to guild ") + id);
                    synchronized (StandInServer.this) {
                        Guild guild = guild(id);
                        if (guild == null || guildOf(account.name) != null) {
                            message(guild == null ? "Không có bang hội " + id + "." : "Bạn đã ở trong một bang hội.");
                            return;
                        }
                        guild.requests.removeElement(account.name);
                        if (type == 40) {
                            guild.requests.addElement(account.name);
                        }
                        guildInfo(guild);
                        message(type == 40 ? "Bang " + guild.name + " đã nhận yêu cầu xin vào bang của " + account.name + "."
                                : "Đã hủy yêu cầu xin vào bang " + guild.name + ".");
                    }
                    return;
                }
                case 31:
                    log("<- 31 leave guild");
                    synchronized (StandInServer.this) {
                        Guild guild = guildOf(account.name);
                        if (guild == null || guild.owner.equals(account.name)) {
                            message(guild == null ? "Bạn chưa vào bang hội nào." : "Chủ bang không thể rời bang.");
                            return;
                        }
                        guild.members.removeElement(account.name);
                        guildInfo(guild);
                        message("Bạn đã rời bang " + guild.name + ".");
                    }
                    return;
                case 34: {
                    String name = request.readUTF();
                    log("<- 34 invite " + name + " to the guild");
                    synchronized (StandInServer.this) {
                        Guild guild = guildOf(account.name);
                        if (guild == null || !guild.owner.equals(account.name)) {
                            message("Bạn không phải chủ bang.");
                        } else if (!accounts.containsKey(name) || guildOf(name) != null) {
                            message(!accounts.containsKey(name) ? "Không có người chơi " + name + "." : name + " đã ở trong một bang hội.");
                        } else {
                            for (int i = 0; i < guilds.size(); ++i) {
                                ((Guild) guilds.elementAt(i)).requests.removeElement(name);
                            }
                            guild.members.addElement(name);
                            message("Đã thêm " + name + " vào bang " + guild.name + ".");
                        }
                    }
                    return;
                }
                case 30: {
                    int kind = request.readByte();
                    int target = request.readByte();
                    int amount = request.readInt();
                    log("<- 30 donate " + amount + " (kind " + kind + ", target " + target + ")");
                    synchronized (StandInServer.this) {
                        Guild guild = guildOf(account.name);
                        if (guild == null || amount <= 0 || amount > account.money) {
                            message(guild == null ? "Bạn chưa vào bang hội nào." : "Không góp được " + amount + " xu.");
                            return;
                        }
                        account.money -= amount;
                        guild.money += amount;
                        guildInfo(guild);
                        money("Bạn đã góp " + amount + " xu cho bang " + guild.name + ".");
                    }
                    return;
                }
                case 36: {
                    log("<- 36 guild budget (" + request.readByte() + ", " + request.readByte() + ", " + request.readInt() + ")");
                    synchronized (StandInServer.this) {
                        Guild guild = guildOf(account.name);
                        message(guild == null ? "Bạn chưa vào bang hội nào."
                                : "Ngân sách bang " + guild.name + ": " + guild.money + " xu, " + guild.members.size() + " thành viên.");
                    }
                    return;
                }
                case 37:
                    log("<- 37 guild auction (" + request.readByte() + ", " + request.readInt() + ", " + request.readInt() + ", "
                            + request.readInt() + ", \"" + request.readUTF() + "\")");
                    link("http://games.example/daugia");
                    return;
                case 44: {
                    int id = request.readInt();
                    int amount = request.readInt();
                    log("<- 44 transfer " + amount + " to player " + id);
                    synchronized (StandInServer.this) {
                        Account to = null;
                        for (java.util.Enumeration all = accounts.elements(); all.hasMoreElements();) {
                            Account one = (Account) all.nextElement();
                            if (one.id == id && one != account) {
                                to = one;
                            }
                        }
                        if (to == null || amount <= 0 || amount > account.money) {
                            message(to == null ? "Không chuyển được tiền cho người chơi này." : "Không chuyển được " + amount + " xu.");
                            return;
                        }
                        account.money -= amount;
                        to.money += amount;
                        money("Đã chuyển " + amount + " xu cho " + to.name + ".");
                    }
                    return;
                }
                case 38: {
                    int category = request.readByte();
                    int id = request.readShort();
                    int variant = request.readByte();
                    log("<- 38 image " + category + "/" + id + "/" + variant);
                    image(category, id, variant);
                    return;
                }
                case 39: {
                    int id = request.readShort();
                    log("<- 39 avatar " + id);
                    // the request names no variant: both that the client draws, 0 (guild badge) and 1 (avatar)
                    image(1, id, 0);
                    image(1, id, 1);
                    return;
                }
                case 90:
                    log("<- 90 shop");
                    reply.writeByte(2);
                    reply.writeUTF("NAP " + account.name);
                    reply.writeUTF("8785");
                    reply.writeByte(SHOP.length / 2);
                    for (int i = 0; i < SHOP.length; i += 2) {
                        reply.writeInt(i / 2 + 1);
                        reply.writeUTF(SHOP[i]);
                        reply.writeUTF(SHOP[i + 1]);
                    }
                    log("-> 85 shop: " + SHOP.length / 2 + " items, top-up by SMS \"NAP " + account.name + "\" to 8785");
                    send(85, bytes);
                    return;
                case 28:
                case 91: {
                    int item = request.readInt();
                    log("<- " + type + " buy item " + item + " x" + request.readByte() + " (payment method " + (type == 28 ? 1 : 2) + ")");
                    message("Chưa nhận được tiền (cách trả " + (type == 28 ? 1 : 2) + "): "
                            + (item >= 1 && item <= SHOP.length / 2 ? SHOP[item * 2 - 2] : "vật phẩm " + item) + " chưa được mua.");
                    return;
                }
                // chat
                case 18: {
                    int target = request.readInt();
                    String text = request.readUTF();
                    log("<- 18 chat of " + account.name + (target == -1 ? " to the table" : " to player " + target) + ": \"" + text + "\"");
                    synchronized (StandInServer.this) {
                        if (target == -1 && table != null) {
                            for (int i = 0; i < table.seats.size(); ++i) {
                                chat(70, (Client) table.seats.elementAt(i), text);
                            }
                            return;
                        }
                        for (int i = 0; i < online.size(); ++i) {
                            if (((Client) online.elementAt(i)).account.id == target) {
                                chat(71, (Client) online.elementAt(i), text);
                                return;
                            }
                        }
                    }
                    message(target == -1 ? "Bạn chưa ngồi bàn nào." : "Người chơi không còn trực tuyến.");
                    return;
                }
                default:
                    log("<- " + type + " (" + request.available() + " bytes, no answer)");
            }
        }

        private void content(int kind, String text) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream reply = new DataOutputStream(bytes);
            reply.writeByte(kind);
            reply.writeUTF(text);
            log("-> " + CONTENT + " content " + kind + " \"" + text + "\"");
            send(CONTENT, bytes);
        }

        // chat: a line of this client's player sent to `to`, 70 at the table, 71 in private
        private void chat(int type, Client to, String text) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream reply = new DataOutputStream(bytes);
            reply.writeInt(account.id);
            reply.writeUTF(account.name);
            reply.writeUTF(text);
            log("-> " + type + " chat of " + account.name + " to " + to.account.name + ": \"" + text + "\"");
            to.send(type, bytes);
        }

        // guild, money, images, links
        private void guildInfo(Guild guild) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream reply = new DataOutputStream(bytes);
            Guild own = guildOf(account.name);
            boolean asked = guild.requests.contains(account.name);
            reply.writeInt(guild.id);
            reply.writeUTF(guild.name);
            reply.writeUTF(guild.slogan);
            reply.writeUTF(guild.owner);
            reply.writeUTF(guild.founded);
            reply.writeUTF("http://games.example/banghoi?id=" + guild.id);
            reply.writeInt(guild.money);
            reply.writeByte(guild.members.size());
            reply.writeByte(30);
            reply.writeByte(guild.level);
            reply.writeByte(guild.percent);
            reply.writeInt(own != null ? own.id : -1);
            reply.writeBoolean(guild.owner.equals(account.name));
            reply.writeByte(own == null && !asked ? 1 : 0);
            reply.writeByte(asked ? 1 : 0);
            log("-> 80 guild " + guild.name + ": " + guild.members.size() + " members, " + guild.money + " xu");
            send(80, bytes);
        }

        private void money(String text) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream reply = new DataOutputStream(bytes);
            reply.writeInt(account.money);
            reply.writeUTF(text);
            log("-> 84 money " + account.money + " \"" + text + "\"");
            send(84, bytes);
        }

        private void link(String url) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream reply = new DataOutputStream(bytes);
            reply.writeByte(linkKind);
            reply.writeUTF(url);
            log("-> 86 link (kind " + linkKind + ") " + url);
            send(86, bytes);
        }

        // a 24x24 PNG whose colour comes from the id
        private void image(int category, int id, int variant) throws IOException {
            java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(24, 24, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics paper = picture.getGraphics();
            paper.setColor(new java.awt.Color(java.awt.Color.HSBtoRGB(id * 0.13f, 0.7f, 0.9f)));
            paper.fillRect(0, 0, 24, 24);
            paper.setColor(java.awt.Color.WHITE);
            paper.drawRect(3, 3, 17, 17);
            paper.dispose();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream reply = new DataOutputStream(bytes);
            reply.writeByte(category);
            reply.writeShort(id);
            reply.writeByte(0);
            reply.writeByte(variant);
            javax.imageio.ImageIO.write(picture, "png", reply);
            log("-> 83 image " + category + "/" + id + "/" + variant + ", " + (bytes.size() - 5) + " bytes of PNG");
            send(83, bytes);
        }

        // rooms and tables
        private void tableList() throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream reply = new DataOutputStream(bytes);
            reply.writeByte(room.id);
            reply.writeInt(room.ownerId);
            reply.writeByte(room.tables.length);
            for (int i = 0; i < room.tables.length; ++i) {
                reply.writeShort(room.tables[i].code);
                reply.writeUTF(room.tables[i].password.length() > 0 ? "Có mật khẩu" : "Bàn mở");
                reply.writeByte(room.tables[i].seats.size());
                reply.writeByte(room.tables[i].password.length() > 0 ? 1 : 0);
            }
            log("-> " + TABLE_LIST + " room " + room.id + ", " + room.tables.length + " tables");
            send(TABLE_LIST, bytes);
        }

        private void join(Table chosen) throws IOException {
            leaveTable();
            room.waiting.removeElement(this);
            table = chosen;
            ready = false;
            chosen.seats.addElement(this);
            tableState(chosen, TABLE_STATE, this);
            tableState(chosen, JOINED, null);
        }

        private void leaveTable() throws IOException {
            if (table != null) {
                Table left = table;
                left.seats.removeElement(this);
                table = null;
                room.waiting.addElement(this);
                tableState(left, TABLE_STATE, null);
            }
        }

        // the table's seats, sent to this client as `type`, or to every other seated client when `type` is TABLE_STATE
        private void tableState(Table of, int type, Client only) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream reply = new DataOutputStream(bytes);
            reply.writeByte(room.id);
            reply.writeByte(of.code);
            reply.writeInt(of.seats.isEmpty() ? -1 : ((Client) of.seats.elementAt(0)).account.id);
            reply.writeInt(of.pot);
            reply.writeByte(of.seats.size());
            for (int i = 0; i < of.seats.size(); ++i) {
                Client seated = (Client) of.seats.elementAt(i);
                reply.writeInt(seated.account.id);
                reply.writeUTF(seated.account.name);
                reply.writeInt(seated.account.money);
                reply.writeBoolean(seated.ready);
            }
            if (type == JOINED) {
                log("-> " + JOINED + " " + account.name + " joined table " + of.code + " (" + of.seats.size() + " seated)");
                send(JOINED, bytes);
                return;
            }
            for (int i = 0; i < of.seats.size(); ++i) {
                Client seated = (Client) of.seats.elementAt(i);
                if (seated != only) {
                    log("-> " + TABLE_STATE + " table " + of.code + " to " + seated.account.name);
                    seated.send(TABLE_STATE, bytes);
                }
            }
        }
    }

    // rooms and tables
    // deals the hand: 13 cards each in Binh (game 6), 3 cards each in Cào (game 5), which is also settled here
    private void start(int game, Table table) throws IOException {
        Random random = new Random();
        if (game == 6) {
            Vector deck = new Vector();
            for (int i = 0; i < 52; ++i) {
                deck.addElement(new Integer(i));
            }
            table.arrangements.clear();
            for (int i = 0; i < table.seats.size(); ++i) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                DataOutputStream deal = new DataOutputStream(bytes);
                deal.writeByte(0);
                for (int j = 0; j < 13; ++j) {
                    deal.writeByte(((Integer) deck.elementAt(0)).intValue());
                    deck.removeElementAt(0);
                }
                dealTo((Client) table.seats.elementAt(i), bytes);
            }
        } else if (game == 5) {
            byte[][] cards = new byte[4][];
            int[] points = new int[4];
            int best = -1;
            int winners = 0;
            for (int i = 0; i < table.seats.size(); ++i) {
                cards[i] = new byte[3];
                for (int j = 0; j < 3; ++j) {
                    cards[i][j] = (byte) (1 + random.nextInt(10));
                    points[i] += cards[i][j];
                }
                points[i] %= 10;
                if (points[i] > best) {
                    best = points[i];
                    winners = 0;
                }
                winners += points[i] == best ? 1 : 0;
            }
            int losers = table.seats.size() - winners;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream deal = new DataOutputStream(bytes);
            deal.writeByte(1);
            for (int i = 0; i < 4; ++i) {
                deal.writeByte(cards[i] == null ? 0 : 3);
                deal.write(cards[i] == null ? new byte[0] : cards[i]);
            }
            for (int i = 0; i < 4; ++i) {
                deal.writeByte(points[i] - 1);
            }
            for (int i = 0; i < 4; ++i) {
                int amount = cards[i] == null ? 0 : points[i] == best ? losers * 1000 / winners : -1000;
                deal.writeInt(amount);
                if (cards[i] != null) {
                    ((Client) table.seats.elementAt(i)).account.money += amount;
                }
            }
            for (int i = 0; i < table.seats.size(); ++i) {
                dealTo((Client) table.seats.elementAt(i), bytes);
            }
        } else {
            for (int i = 0; i < table.seats.size(); ++i) {
                ((Client) table.seats.elementAt(i)).message("Ván mới bắt đầu.");
            }
        }
    }

    private static void dealTo(Client seated, ByteArrayOutputStream bytes) throws IOException {
        log("-> " + DEAL + " deal to " + seated.account.name);
        seated.send(DEAL, bytes);
    }

    // Binh: each pair of players compares front (3 cards), middle and back (5 each) by the sum of ranks; a chi won is a point
    private static void binhResults(Table table) throws IOException {
        int count = table.seats.size();
        int[] points = new int[count];
        for (int a = 0; a < count; ++a) {
            byte[] mine = (byte[]) table.arrangements.get(table.seats.elementAt(a));
            for (int b = 0; b < count; ++b) {
                byte[] theirs = (byte[]) table.arrangements.get(table.seats.elementAt(b));
                for (int chi = 0; a != b && chi < 3; ++chi) {
                    int start = chi == 0 ? 0 : chi == 1 ? 3 : 8;
                    int length = chi == 0 ? 3 : 5;
                    int difference = 0;
                    for (int i = start; i < start + length; ++i) {
                        difference += mine[i] % 13 - theirs[i] % 13;
                    }
                    points[a] += difference > 0 ? 1 : difference < 0 ? -1 : 0;
                }
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream result = new DataOutputStream(bytes);
        result.writeByte(count);
        for (int i = 0; i < count; ++i) {
            Client seated = (Client) table.seats.elementAt(i);
            seated.account.money += points[i] * 1000;
            result.writeInt(seated.account.id);
            result.writeByte(points[i] > 0 ? 1 : points[i] < 0 ? -1 : 0);
            result.writeInt(points[i]);
            result.writeInt(points[i] * 1000);
        }
        table.arrangements.clear();
        for (int i = 0; i < count; ++i) {
            log("-> " + RESULT + " Binh result to " + ((Client) table.seats.elementAt(i)).account.name);
            ((Client) table.seats.elementAt(i)).send(RESULT, bytes);
        }
    }

    private Account newAccount(String name, String password) {
        Account created = new Account();
        created.id = nextId++;
        created.name = name;
        created.password = password;
        return created;
    }

    // guild, money, images, links
    // how the client opens the links this server sends (PlatformExitAction): 0 asks first, 1 opens and quits, 2 opens and goes back
    public int linkKind;
    // the shop's items: name, price
    static final String[] SHOP = {"Gói 10.000 xu", "5.000 đ", "Gói 50.000 xu", "15.000 đ", "Thẻ VIP 30 ngày", "30.000 đ"};
    private final Vector guilds = new Vector();

    {
        guilds.addElement(new Guild(1, "Hào Kiệt", "Đoàn kết là sức mạnh", "hoang", "01/06/2010", 250000, 3, 40));
        guilds.addElement(new Guild(2, "Thiên Long", "Rồng bay phượng múa", "long", "15/03/2011", 80000, 1, 75));
    }

    // a guild: its owner (its manager, who invites) is its first member; members and requests are account names
    static final class Guild {
        int id;
        String name;
        String slogan;
        String owner;
        String founded;
        int money;
        int level;
        int percent;
        Vector members = new Vector();
        Vector requests = new Vector();

        Guild(int id, String name, String slogan, String owner, String founded, int money, int level, int percent) {
            this.id = id;
            this.name = name;
            this.slogan = slogan;
            this.owner = owner;
            this.founded = founded;
            this.money = money;
            this.level = level;
            this.percent = percent;
            members.addElement(owner);
        }
    }

    private Guild guild(int id) {
        for (int i = 0; i < guilds.size(); ++i) {
            if (((Guild) guilds.elementAt(i)).id == id) {
                return (Guild) guilds.elementAt(i);
            }
        }
        return null;
    }

    // the guild the named account is a member of, or null
    private Guild guildOf(String name) {
        for (int i = 0; i < guilds.size(); ++i) {
            if (((Guild) guilds.elementAt(i)).members.contains(name)) {
                return (Guild) guilds.elementAt(i);
            }
        }
        return null;
    }
}
