/*
 * Decodes each server packet by its type byte and turns it into client state and screens: login,
 * guilds, shop, images, rooms and tables, chat and card results. Every case reads its fields in
 * the exact order the payload holds them through the message's DataInputStream, so an added or
 * reordered field must change both sides. The whole switch runs while holding the Game instance's
 * lock, so decoding never interleaves with other code synchronised on it. Types with no case are
 * ignored; an IOException from a short payload is printed, and the rest of that packet is dropped.
 */
package app.game;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

// The handler of the game server's replies (codes: README, section Protocol) and of the connection's end.
public final class MessageHandler extends PacketHandler {
    public static MessageHandler instance;

    static {
        Static.regClass(31);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new MessageHandler();
    }

    public static MessageHandler getInstance() {
        return instance;
    }

    public final void onMessage(Message message) {
        try {
            DataInputStream in = message.reader();
            synchronized (Game.instance) {
                switch (message.type) {
                    case 60:
                        Game.showMessage(in.readUTF());
                        break;
                    case 61:
                        // A successful login: the server's user becomes GameMidlet.user before the
                        // lobby opens, since MainMenu's paint reads its name and money.
                        Slot user = new Slot();
                        user.id = (short) in.readInt();
                        user.name = in.readUTF();
                        user.setMoney(in.readInt());
                        GameMidlet.user = user;
                        // "Lưu mật khẩu" ticked: the account and password are kept for the next start
                        GameContext form = GameContext.getInstance();
                        if (form.rememberFlag) {
                            // Name and password are stored as one UTF-8 record split by a newline;
                            // with the box unticked, any earlier record is deleted.
                            Storage.save("account", (form.nameInput.getText() + "\n" + form.passwordInput.getText()).getBytes("UTF-8"));
                        } else {
                            Storage.remove("account");
                        }
                        Game.closeDialog();
                        new MainMenu().show();
                        break;
                    case 62:
                        // The leading byte is read and discarded so that the text after it lines
                        // up.
                        in.readByte();
                        Game.showMessage(in.readUTF());
                        break;
                    case 63:
                        // The number is kept on the login form, whose paint draws it, before
                        // CallPhoneAction runs.
                        GameContext.getInstance().phoneNumber = in.readUTF();
                        Game.closeDialog();
                        new CallPhoneAction(GameContext.getInstance()).perform();
                        break;
                    // a guild: its screen, and the user's standing in it
                    case 80: {
                        // A members list still on top is closed first, so the guild screen
                        // replaces it.
                        if (Game.currentScreen instanceof GuildMembersScreen) {
                            Game.currentScreen.close();
                        }
                        GuildInfo info = new GuildInfo();
                        // The one guild id serves both the emblem image lookup and the clan id
                        // that JoinGuildAction sends.
                        info.clan.id = info.emblem.id = (short) in.readInt();
                        info.emblem.type = 1;
                        info.name = in.readUTF();
                        info.subtitle = in.readUTF();
                        info.chief = in.readUTF();
                        info.founded = in.readUTF();
                        info.link = in.readUTF();
                        info.money = in.readInt();
                        // Counts and level fields are each one signed byte, so they range from
                        // -128 to 127.
                        info.memberCount = in.readByte();
                        info.maxMembers = in.readByte();
                        info.level.value = in.readByte();
                        info.level.progress = in.readByte();
                        // Read after the guild's own fields; GameMidlet.user must already exist,
                        // which the login reply (61) sets.
                        GameMidlet.user.clan.id = (short) in.readInt();
                        GameMidlet.user.isManager = in.readBoolean();
                        GuildMenu guild = GuildMenu.getInstance();
                        guild.flag = in.readByte();
                        guild.mode = in.readByte();
                        GuildMenu.setGuildInfo(info);
                        guild.centerButton = new Button("Thành viên", new ListGuildMembersAction(null, info));
                        Game.closeDialog();
                        new OpenGuildAction(null).perform();
                        break;
                    }
                    // a guild's members
                    case 81: {
                        GuildMembersScreen members = new GuildMembersScreen();
                        short guildId = (short) in.readInt();
                        // The count is one signed byte; zero or a negative count gives an empty
                        // list.
                        for (int n = in.readByte(); n > 0; --n) {
                            GuildMember member = new GuildMember();
                            member.id = in.readInt();
                            member.name = in.readUTF();
                            // Each member is stamped with the list's guild id, as GuildMember.info
                            // expects.
                            member.info.id = guildId;
                            members.members.addElement(member);
                        }
                        Game.closeDialog();
                        members.show();
                        break;
                    }
                    // a list of guilds: choosing one asks for it
                    case 82: {
                        Vector guilds = new Vector();
                        for (int n = in.readByte(); n > 0; --n) {
                            // Each entry is a bare GuildMember carrying only a guild id, the same
                            // form ShowGuildAction gets from the members screen.
                            GuildMember guild = new GuildMember();
                            guild.info.id = (short) in.readInt();
                            guilds.addElement(new Button(in.readUTF(), new ShowGuildAction(null, guild)));
                        }
                        Game.closeDialog();
                        Game.menu.show(guilds, 0);
                        break;
                    }
                    case 83: {
                        byte category = in.readByte();
                        ImageRecord image = new ImageRecord();
                        image.id = in.readShort();
                        image.version = in.readByte();
                        image.variant = in.readByte();
                        // Everything left after the header is image data: available() on the
                        // in-memory stream gives exactly the remaining byte count.
                        byte[] png = new byte[in.available()];
                        in.readFully(png);
                        ImageCache.getInstance().store(category, image, png);
                        break;
                    }
                    // the user's money after a donate or transfer, and the server's text
                    case 84:
                        GameMidlet.user.setMoney(in.readInt());
                        Game.showMessage(in.readUTF());
                        break;
                    // the shop: how it is paid, the top-up SMS, and its items
                    case 85: {
                        PaymentMethod.current = in.readByte();
                        // The SMS text comes before the number; both land in GameBoard's static
                        // fields, which GameBoard.update later sends.
                        GameBoard.smsText = in.readUTF();
                        GameBoard.smsNumber = in.readUTF();
                        ShopScreen shop = new ShopScreen();
                        for (int n = in.readByte(); n > 0; --n) {
                            ShopItem item = new ShopItem();
                            item.inventory.id = (short) in.readInt();
                            item.nameText = in.readUTF();
                            item.statusText = in.readUTF();
                            shop.items.addElement(item);
                        }
                        Game.closeDialog();
                        shop.show();
                        break;
                    }
                    case 86:
                        new ExitDialogAction(null, in.readByte(), in.readUTF()).perform();
                        break;
                    // a room's tables
                    case 64: {
                        TableListScreen room = TableListScreen.instance;
                        // The shared room screen is reused, so its old tables are cleared before
                        // the new list is read.
                        room.tables.removeAllElements();
                        room.roomId = in.readByte();
                        // An int field sits here and is read only to be skipped.
                        in.readInt();
                        // The result of getItem is not kept; roomId also indexes MainMenu.GAMES,
                        // so it must lie between 0 and 7.
                        Game.skin.getItem(MainMenu.GAMES[room.roomId]);
                        for (int n = in.readByte(); n > 0; --n) {
                            TableEntry table = new TableEntry();
                            // Table ids arrive as shorts but are narrowed to a byte, keeping only
                            // the low 8 bits.
                            table.id = (byte) in.readShort();
                            table.name = in.readUTF();
                            table.seated = in.readByte();
                            table.locked = in.readByte() != 0;
                            room.tables.addElement(table);
                        }
                        Game.closeDialog();
                        // The selection resets to the first table each time a list arrives.
                        room.selectedIndex = 0;
                        room.show();
                        break;
                    }
                    // the user's table: 65 when joined, 66 when its players come, leave, get ready or bet
                    case 65:
                    case 66: {
                        byte roomId = in.readByte();
                        byte tableId = in.readByte();
                        int hostId = in.readInt();
                        int pot = in.readInt();
                        Vector seats = new Vector();
                        for (int n = in.readByte(); n > 0; --n) {
                            Slot seat = new Slot();
                            seat.id = (short) in.readInt();
                            seat.name = in.readUTF();
                            seat.setMoney(in.readInt());
                            seat.ready = in.readBoolean();
                            seats.addElement(seat);
                            // The user's own seat also refreshes GameMidlet.user's money.
                            if (seat.id == GameMidlet.user.id) {
                                GameMidlet.user.setMoney(seat.money);
                            }
                        }
                        // Empty Slots pad the list to four seats, so seat code can index 0 to 3
                        // even at a half-empty table; a longer list is left as is.
                        while (seats.size() < 4) {
                            seats.addElement(new Slot());
                        }
                        // Mode 2 in GameSession picks the duel screen; any other mode picks the
                        // current table screen.
                        BaseScreen table = GameSession.getInstance().mode == 2 ? (BaseScreen) DuelScreen.instance : TableScreen.current;
                        // 65 sets up and enters the table; 66 keeps the table and only replaces
                        // host, pot and seats in BaseScreen's shared statics, then redraws.
                        if (message.type == 65) {
                            Game.closeDialog();
                            table.setup(roomId, tableId, hostId, pot, seats);
                            table.onEnter();
                        } else {
                            BaseScreen.hostId = hostId;
                            table.betAmount = pot;
                            BaseScreen.slots = seats;
                            BaseScreen.refreshAll();
                        }
                        break;
                    }
                    // an invitation to a table: its seat chosen (20 true), declined (20 false) or left for later
                    case 67: {
                        byte tableId = in.readByte();
                        byte seat = in.readByte();
                        Vector items = new Vector();
                        items.addElement(new Button("Vào bàn " + tableId + " với " + in.readUTF(), new SelectSlotAction(ServerConfig.instance, tableId, seat)));
                        items.addElement(new Button("Không vào", new CancelSlotAction(ServerConfig.instance, tableId, seat)));
                        items.addElement(new Button("Để sau", new NoOpAction2(ServerConfig.instance)));
                        Game.menu.show(items, 2);
                        break;
                    }
                    // the room's waiting players, to invite
                    case 68: {
                        PlayerListScreen list = new PlayerListScreen();
                        for (int n = in.readByte(); n > 0; --n) {
                            Slot player = new Slot();
                            player.id = (short) in.readInt();
                            player.name = in.readUTF();
                            player.setMoney(in.readInt());
                            list.players.addElement(player);
                        }
                        Game.closeDialog();
                        list.show();
                        break;
                    }
                    // a chat line: 70 at the table (shown over the speaker's seat too), 71 a private message (marquee, unread count)
                    case 70:
                    case 71: {
                        int id = in.readInt();
                        String name = in.readUTF();
                        String text = in.readUTF();
                        // Type minus 70 picks the chat tab: 0 for the table, 1 for private
                        // messages.
                        ChatScreen.getInstance().getTab(message.type - 70).appendLabeled(name, text);
                        if (message.type == 70) {
                            // Only the classic table screen keeps a three-line history; adding a
                            // fourth line drops the oldest.
                            if (BaseScreen.instance == TableScreen.current) {
                                TableScreen.current.messages.addElement(name + ": " + text);
                                if (TableScreen.current.messages.size() > 3) {
                                    TableScreen.current.messages.removeElementAt(0);
                                }
                            }
                            // Every table chat line also labels the speaker's seat by id, on
                            // whichever BaseScreen is active.
                            BaseScreen.instance.setPlayerLabel((short) id, text);
                            break;
                        }
                        ToastMessage.getInstance().addMessage(name + ": " + text);
                        ToastMessage.getInstance().show();
                        // The unread count is incremented after the test, so the status bar is
                        // shown only when the count goes up from zero.
                        if (StatusBar.getInstance().count++ == 0) {
                            StatusBar.getInstance().show();
                        }
                        break;
                    }
                    // the hand: Binh's 13 cards to arrange, or Cào's hands settled at once
                    case 100: {
                        // A zero first byte means Binh: exactly 13 card bytes follow for the
                        // arrange screen.
                        if (in.readByte() == 0) {
                            byte[] cards = new byte[13];
                            in.readFully(cards);
                            ArrangeScreen.instance.deal(cards);
                            break;
                        }
                        Vector[] hands = new Vector[4];
                        for (int b = 0; b < 4; ++b) {
                            hands[b] = new Vector();
                            for (int n = in.readByte(); n > 0; --n) {
                                // Each hand is count-prefixed, and each card byte is lowered by
                                // one before it becomes a Sprite, e.g. 1 becomes 0.
                                hands[b].addElement(new Sprite(in.readByte() - 1, true));
                            }
                        }
                        // Then four rank bytes and four int amounts follow, one per hand.
                        byte[] ranks = new byte[4];
                        in.readFully(ranks);
                        int[] amounts = new int[4];
                        for (int b = 0; b < 4; ++b) {
                            amounts[b] = in.readInt();
                        }
                        // The result screen is reset before the new hands are shown, so nothing
                        // from the last round stays.
                        ResultScreen.instance.reset();
                        ResultScreen.instance.showResult(hands, ranks, amounts);
                        ResultScreen.instance.show();
                        break;
                    }
                    // Binh's result: each player's outcome and money, on the result panel over the table
                    case 101: {
                        ResultPanel panel = ResultPanel.getInstance();
                        panel.results = new Vector();
                        for (int n = in.readByte(); n > 0; --n) {
                            PlayerResult result = new PlayerResult();
                            int id = in.readInt();
                            result.outcome = in.readByte();
                            // The one int fills both levelChange and levelPercent.
                            result.levelChange = result.levelPercent = in.readInt();
                            result.moneyChange = in.readInt();
                            // Seats are matched by id; a match copies the name and avatar id and
                            // adds the money change to that seat.
                            for (int i = 0; i < BaseScreen.slots.size(); ++i) {
                                Slot seat = (Slot) BaseScreen.slots.elementAt(i);
                                if (seat.id == id) {
                                    result.name = seat.name;
                                    result.avatar.type = 1;
                                    result.avatar.id = seat.id;
                                    seat.setMoney(seat.money + result.moneyChange);
                                }
                            }
                            // The user's own money is adjusted separately from the seat search.
                            if (id == GameMidlet.user.id) {
                                GameMidlet.user.setMoney(GameMidlet.user.money + result.moneyChange);
                            }
                            panel.results.addElement(result);
                        }
                        // The arrange screen closes and the result panel becomes the current
                        // dialog, so it draws over the table.
                        ArrangeScreen.instance.close();
                        Game.currentDialog = panel;
                        break;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A lost connection only shows a message; no state is reset here.
     */
    public final void onConnectionLost() {
        Game.showMessage("Mất kết nối với máy chủ.");
    }

    /**
     * A failed connect likewise only shows a message.
     */
    public final void onConnectFailed() {
        Game.showMessage("Không kết nối được với máy chủ.");
    }
}
