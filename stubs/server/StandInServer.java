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

    private final ServerSocket listener;
    private final String hotline;
    // account name -> Account
    private final Hashtable accounts = new Hashtable();
    private final Vector online = new Vector();
    private int nextId = 1;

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
                case 12: {
                    int zone = request.readByte();
                    log("<- 12 zone " + zone + " option " + request.readByte());
                    content(12, "Khu vực " + zone);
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
    }

    private Account newAccount(String name, String password) {
        Account created = new Account();
        created.id = nextId++;
        created.name = name;
        created.password = password;
        return created;
    }
}
