/*
 * Looks up the server address once from the system property game.server and handles every packet
 * the connection delivers. Each message's payload is decoded field by field according to its
 * command code. The decoded data updates the current user, the room list, the table seats, hands
 * and results, guild data, images, the shop and the chat. The handler then closes the open dialog
 * and shows the matching screen or menu. Loss of connection and failure to connect are reported as
 * messages, and submit sends chat text back out through LobbyClient.
 */
package game;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

// Server address setting ("host:port" from system property game.server) and the handler of incoming messages.
public final class ServerConfig implements MessageHandler {
    public static ServerConfig instance;
    public static boolean configured;
    public static String address;

    static {
        // The instance is created at class load by the same method the registry calls to recreate
        // it.
        cinitclone();
    }

    public static void cinitclone() {
        instance = new ServerConfig();
    }

    public static String getAddress() {
        // The property is read only on the first call. configured is set even when the property is
        // absent, so a null address is kept and returned from then on.
        if (!configured) {
            address = System.getProperty("game.server");
            configured = true;
        }
        return address;
    }

    // replies of the game server (codes: README, section Protocol)
    public final void onMessage(Message message) {
        // Only IOException is caught, so a payload that ends early stops the case midway and keeps
        // any state it had already changed.
        try {
            DataInputStream in = message.reader();
            // All screen and player changes happen while holding the lock of GameCore.instance, so
            // they cannot interleave with other code that synchronizes on that object.
            synchronized (GameCore.instance) {
                // Codes without a case are ignored and their payload is left unread.
                switch (message.command) {
                    case 60:
                        GameCore.showMessage(in.readUTF());
                        break;
                    case 61:
                        // A new Player replaces GameMidlet.player. The money goes through setMoney
                        // so that moneyText is formatted as well.
                        Player player = new Player();
                        player.id = in.readInt();
                        player.name = in.readUTF();
                        player.setMoney(in.readInt());
                        GameMidlet.player = player;
                        GameCore.closeDialog();
                        new MenuScreen().show();
                        break;
                    case 62:
                        // This byte must be read to reach the text, but its value is not used.
                        in.readByte();
                        GameCore.showMessage(in.readUTF());
                        break;
                    case 63:
                        // The number is stored on the login screen before CallAction is built on
                        // that same screen.
                        GameCore.loginScreen.phoneNumber = in.readUTF();
                        GameCore.closeDialog();
                        new CallAction(GameCore.loginScreen).perform();
                        break;
                    // rooms and tables
                    case 64: {
                        RoomScreen room = RoomScreen.getInstance();
                        // The room is reset first, so tables from an earlier list do not remain in
                        // entries.
                        room.reset();
                        room.roomId = in.readByte();
                        room.ownerId = in.readInt();
                        GameCore.renderer.getItem(room.roomId);
                        // The count is a signed byte, so a count of 0 or a byte above 127 adds no
                        // tables. Each table is a short code, a UTF name, a seats byte and a state
                        // byte.
                        for (int n = in.readByte(); n > 0; --n) {
                            TableInfo table = new TableInfo();
                            table.code = in.readShort();
                            table.name = in.readUTF();
                            table.seats = in.readByte();
                            table.state = in.readByte();
                            room.entries.addElement(table);
                        }
                        GameCore.closeDialog();
                        // A table screen on top is popped so that the room list takes its place.
                        if (GameCore.currentScreen instanceof BaseScreen) {
                            GameCore.popScreen();
                        }
                        room.show();
                        break;
                    }
                    case 65:
                    // Both codes share one layout: room, table, owner, stake and a seat list, each
                    // seat being an int id, a UTF name, an int of money and a ready flag.
                    case 66: {
                        byte roomId = in.readByte();
                        byte tableId = in.readByte();
                        int ownerId = in.readInt();
                        int stake = in.readInt();
                        Vector seats = new Vector();
                        for (int n = in.readByte(); n > 0; --n) {
                            Player seat = new Player();
                            seat.id = in.readInt();
                            seat.name = in.readUTF();
                            seat.setMoney(in.readInt());
                            seat.ready = in.readBoolean();
                            seats.addElement(seat);
                            // GameMidlet.player must already be set; if the current user holds a
                            // seat, their own money is refreshed from it.
                            if (seat.id == GameMidlet.player.id) {
                                GameMidlet.player.setMoney(seat.getMoney());
                            }
                        }
                        // The list is padded to four entries, with id -1 marking an empty seat, so
                        // three seated players get one empty seat. A list of more than four is
                        // left as is.
                        while (seats.size() < 4) {
                            Player empty = new Player();
                            empty.id = -1;
                            seats.addElement(empty);
                        }
                        // The table screen is chosen by GameState's roomType, not by the room id
                        // in the message.
                        BaseScreen table = GameCore.renderer.getItem(GameState.getInstance().roomType);
                        // Code 65 opens and shows the table. Code 66 updates the table already
                        // open in place and rebuilds its seats.
                        if (message.command == 65) {
                            GameCore.closeDialog();
                            table.open(roomId, tableId, ownerId, stake, seats);
                            table.show();
                        } else {
                            table.ownerId = ownerId;
                            table.money = stake;
                            // Both static lists are set to the same Vector.
                            BaseScreen.players = BaseScreen.rooms = seats;
                            BaseScreen.rebuild();
                        }
                        break;
                    }
                    case 67: {
                        byte tableId = in.readByte();
                        byte seat = in.readByte();
                        Vector items = new Vector();
                        // The first three buttons carry the table and seat from the message so
                        // that the choice can answer it.
                        items.addElement(new Button("Vào bàn " + tableId + " với " + in.readUTF(), new SetReadyAction(this, tableId, seat)));
                        items.addElement(new Button("Không vào", new SetNotReadyAction(this, tableId, seat)));
                        items.addElement(new Button("Rời lời mời", new LeaveRoomAction(this, tableId, seat)));
                        items.addElement(new Button("Để sau", new NoOpAction(this)));
                        GameCore.menu.setItems(items, 2);
                        break;
                    }
                    // the hand
                    case 100: {
                        BaseScreen table = GameCore.renderer.getItem(GameState.getInstance().roomType);
                        // The first byte picks the layout. With 0, thirteen card bytes go to
                        // BoardScreen.deal. With any other value, four piles, then four level
                        // bytes, then four int amounts go to CaoScreen.
                        if (in.readByte() == 0) {
                            byte[] cards = new byte[13];
                            in.readFully(cards);
                            ((BoardScreen) table).deal(cards);
                            break;
                        }
                        Vector[] dealt = new Vector[4];
                        for (int b = 0; b < 4; ++b) {
                            dealt[b] = new Vector();
                            for (int n = in.readByte(); n > 0; --n) {
                                // Cards are made with animated false, so SlotItem starts them at
                                // four frames and draws them whole at once.
                                dealt[b].addElement(new SlotItem(in.readByte(), false));
                            }
                        }
                        byte[] levels = new byte[4];
                        in.readFully(levels);
                        int[] amounts = new int[4];
                        for (int b = 0; b < 4; ++b) {
                            amounts[b] = in.readInt();
                        }
                        ((CaoScreen) table).initSlots(dealt, levels, amounts);
                        break;
                    }
                    case 101: {
                        Vector results = new Vector();
                        // Each result is an int room id, a byte type, an int delta and an int
                        // bonus.
                        for (int n = in.readByte(); n > 0; --n) {
                            RoomResult result = new RoomResult();
                            result.roomId = in.readInt();
                            result.type = in.readByte();
                            result.delta = in.readInt();
                            result.bonus = in.readInt();
                            results.addElement(result);
                        }
                        ResultApplier.applyResults(results);
                        // the next hand: the host starts it, the others are ready for it
                        ResultPanel panel = ResultPanel.getInstance();
                        // The panel's left button is replaced on every result message, and the
                        // panel becomes the current dialog.
                        panel.leftButton = BaseScreen.board.ownerId == GameMidlet.player.id
                                ? new Button("Ván mới", new ResetMatchAction(new LobbyScreen()))
                                : new Button("Sẵn sàng", new ResultAction(new ResultApplier()));
                        GameCore.currentDialog = panel;
                        break;
                    }
                    case 68: {
                        InviteList list = new InviteList();
                        for (int n = in.readByte(); n > 0; --n) {
                            Player waiting = new Player();
                            waiting.id = in.readInt();
                            waiting.name = in.readUTF();
                            // This int is read only to move past it.
                            in.readInt();
                            list.items.addElement(waiting);
                        }
                        GameCore.closeDialog();
                        InviteList.open(list);
                        break;
                    }
                    // guild, money, images, links
                    case 80: {
                        // A list screen on top, such as the member list, is popped before the
                        // guild screen is shown.
                        if (GameCore.currentScreen instanceof InviteList) {
                            GameCore.popScreen();
                        }
                        GuildInfo info = new GuildInfo();
                        info.guild = new Sprite();
                        // The int id is cut to a short, and the guild, its leader and its badge
                        // all take this one id.
                        info.guild.id = (short) in.readInt();
                        info.leader = new Player();
                        info.leader.id = info.guild.id;
                        info.badge = new Sprite(1, 0);
                        info.badge.id = info.guild.id;
                        info.name = in.readUTF();
                        info.slogan = in.readUTF();
                        info.owner = in.readUTF();
                        info.founded = in.readUTF();
                        info.link = in.readUTF();
                        info.money = in.readInt();
                        info.memberCount = in.readByte();
                        info.maxMembers = in.readByte();
                        info.level = new GuildInfo.Level();
                        info.level.value = in.readByte();
                        info.level.percent = in.readByte();
                        // The current user's membership id and clan flag arrive in the same
                        // message, after the guild's fields.
                        GameMidlet.player.membership.id = (short) in.readInt();
                        GameMidlet.player.inClan = in.readBoolean();
                        GuildScreen guildScreen = GuildScreen.getInstance();
                        guildScreen.mode = in.readByte();
                        guildScreen.flag = in.readByte();
                        GuildScreen.setGuildInfo(info);
                        guildScreen.centerCommand = new Button("Thành viên", new ShowMembersAction(null, info));
                        GameCore.closeDialog();
                        guildScreen.show();
                        break;
                    }
                    case 81: {
                        InviteList members = new InviteList();
                        // The guild id comes once, before the list, and is stamped on every
                        // member's badge.
                        short guildId = (short) in.readInt();
                        for (int n = in.readByte(); n > 0; --n) {
                            Player member = new Player();
                            member.id = in.readInt();
                            member.name = in.readUTF();
                            member.guildBadge.id = guildId;
                            members.items.addElement(member);
                        }
                        GameCore.closeDialog();
                        InviteList.open(members);
                        break;
                    }
                    case 82: {
                        Vector guilds = new Vector();
                        for (int n = in.readByte(); n > 0; --n) {
                            GuildInfo guild = new GuildInfo();
                            guild.guild = new Sprite();
                            guild.guild.id = (short) in.readInt();
                            // Each button's GuildInfo has only its id set; the name is used only
                            // as the button's label.
                            guilds.addElement(new Button(in.readUTF(), new ChooseGuildAction(null, guild)));
                        }
                        GameCore.closeDialog();
                        GameCore.menu.setItems(guilds, 0);
                        break;
                    }
                    case 83: {
                        byte category = in.readByte();
                        Sprite image = new Sprite();
                        image.id = in.readShort();
                        image.version = in.readByte();
                        image.variant = in.readByte();
                        // The image takes every byte still available after the header, so it must
                        // be the last field of the message.
                        byte[] png = new byte[in.available()];
                        in.readFully(png);
                        ImageCache.getInstance().storeImage(category, image, png);
                        break;
                    }
                    case 84:
                        GameMidlet.player.setMoney(in.readInt());
                        GameCore.showMessage(in.readUTF());
                        break;
                    case 85: {
                        // Payment's fields are static, so the values from the latest shop message
                        // replace any earlier ones.
                        Payment.method = in.readByte();
                        Payment.amountText = in.readUTF();
                        Payment.target = in.readUTF();
                        ShopScreen shop = new ShopScreen();
                        for (int n = in.readByte(); n > 0; --n) {
                            PlayerStats item = new PlayerStats();
                            item.inventory.type = in.readInt();
                            item.nameText = in.readUTF();
                            item.infoText = in.readUTF();
                            shop.items.addElement(item);
                        }
                        GameCore.closeDialog();
                        shop.show();
                        break;
                    }
                    case 86:
                        // A byte and a text from the message go to a PlatformExitAction that runs
                        // right away.
                        new PlatformExitAction(this, in.readByte(), in.readUTF()).perform();
                        break;
                    // chat
                    case 70:
                    case 71: {
                        int id = in.readInt();
                        String name = in.readUTF();
                        String text = in.readUTF();
                        // Code 70 writes to chat box 0 and code 71 writes to box 1.
                        GameCore.chat.getBox(message.command - 70).addLabeledLine(name, text);
                        if (GameCore.currentScreen != GameCore.chat && id != GameMidlet.player.id) {
                            ScoreOverlay unread = ScoreOverlay.getInstance();
                            // The counter counts only lines from others while the chat screen is
                            // not current. The overlay is registered only when the old count was
                            // 0, so three lines give a score of 3 and one registration.
                            // OpenChatAction sets it back to 0 and removes it.
                            if (unread.score++ == 0) {
                                unread.register();
                            }
                        }
                        if (message.command == 71) {
                            Toast.getInstance().addText(name + ": " + text);
                            Toast.getInstance().register();
                        }
                        // Only code 70 looks for the sender among the table's seats. A bubble
                        // appears at the board position picked through BaseScreen.kinds for that
                        // seat.
                        for (int i = 0; message.command == 70 && i < BaseScreen.players.size(); ++i) {
                            if (((Player) BaseScreen.players.elementAt(i)).id == id) {
                                MovingPoint seat = BaseScreen.board.positions[BaseScreen.kinds[i]];
                                BubblePopup bubble = new BubblePopup();
                                bubble.setText(text);
                                bubble.show(60, BaseScreen.kinds[i], seat.x, seat.y);
                            }
                        }
                        break;
                    }
                }
            }
        } catch (IOException e) {
            // The error is printed but not shown to the user.
            e.printStackTrace();
        }
    }

    public final void onDisconnected() {
        GameCore.showMessage("Mất kết nối với máy chủ.");
    }

    public final void onConnectFailed() {
        GameCore.showMessage("Không kết nối được với máy chủ.");
    }

    public final void submit(String text) {
        LobbyClient.getInstance().sendChat(-1, text);
    }
}
