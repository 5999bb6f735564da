/*
 * Dispatches each received packet by its type byte, decoding while it holds GameCore.instance's
 * monitor, as long as handler is this object; once handler points to another Navigator, every
 * packet goes straight to it. Each case reads the body's fields in the exact order the server
 * writes them, then updates shared static state (the local player, the room session, the guild
 * screen, the shop's SMS data) and opens the screen or menu that shows it. The connection
 * callbacks report loss or failure with an alert, and onSubmit sends chat.
 */
package app.game2;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

// Receives the connection's packets: decodes the replies of the login screen (codes: README, section
// Protocol) and hands the rest to the handler of the game that is open (handler, itself until one is).
public class Navigator implements Callback {
    /**
     * The one shared receiver; cinitclone replaces it, and with it any handler set on the old one.
     */
    public static Navigator instance;
    /**
     * A game's handler is installed here; while it is this object, packets are decoded below.
     */
    public Navigator handler = this;

    static {
        // Creates the instance as soon as the class loads, so getInstance never returns null
        // before cinitclone has run.
        cinitclone();
    }

    public static void cinitclone() {
        instance = new Navigator();
    }

    public static Navigator getInstance() {
        return instance;
    }

    public void onMessage(Message message) {
        // Forwarding comes first, so while a game handler is set none of the cases below run, not
        // even the login ones.
        if (this.handler != this) {
            this.handler.onMessage(message);
            return;
        }
        try {
            DataInputStream in = message.reader();
            // Decoding and the state changes it makes exclude any other code that synchronizes on
            // GameCore.instance.
            synchronized (GameCore.instance) {
                // A type with no case reads nothing and changes nothing.
                switch (message.type) {
                    case 60:
                        GameCore.showAlert(in.readUTF());
                        break;
                    case 61:
                        // Login accepted: id, name and chips become the local player, whom the
                        // lobby then shows.
                        Player player = new Player();
                        player.id = in.readInt();
                        player.name = in.readUTF();
                        player.setChips(in.readInt());
                        GameMidlet.localPlayer = player;
                        GameCore.closeDialog();
                        new MainMenu().show();
                        break;
                    case 62:
                        // A leading byte is read and dropped so that the message text is read from
                        // the right place.
                        in.readByte();
                        GameCore.showAlert(in.readUTF());
                        break;
                    case 63:
                        // The number is stored on the scene before CallAction runs, since that
                        // action works on the scene.
                        GameCore.scene.phone = in.readUTF();
                        GameCore.closeDialog();
                        new CallAction(GameCore.scene).execute();
                        break;
                    case 64: {
                        // The session is reset before filling, so tables of an earlier room never
                        // mix with these.
                        PlayerSession room = PlayerSession.getInstance();
                        room.reset();
                        room.roomId = in.readByte();
                        room.ownerId = in.readInt();
                        GameCore.painter.getEntry(room.roomId);
                        // The count is a signed byte: 0 or a value read as negative adds no
                        // tables.
                        for (int n = in.readByte(); n > 0; --n) {
                            RoomInfo table = new RoomInfo();
                            // The id is sent as a short and kept only in its low byte.
                            table.id = (byte) in.readShort();
                            table.name = in.readUTF();
                            table.seats = in.readByte();
                            // Only the value 1 means locked; any other byte leaves the table open.
                            table.locked = in.readByte() == 1;
                            room.rooms.addElement(table);
                        }
                        GameCore.closeDialog();
                        room.show();
                        break;
                    }
                    // an invitation to a seat: go, decline, leave it, later
                    case 67: {
                        // An invitation to a seat: table, seat, then the inviter's name shown in
                        // the first choice.
                        byte tableId = in.readByte();
                        byte seat = in.readByte();
                        Vector items = new Vector();
                        items.addElement(new Button("Vào bàn " + tableId + " với " + in.readUTF(), new ApplySlotAction(this, tableId, seat)));
                        items.addElement(new Button("Không vào", new RevokeSlotAction(this, tableId, seat)));
                        items.addElement(new Button("Rời lời mời", new LeaveInvitationAction(this, tableId, seat)));
                        items.addElement(new Button("Để sau", new NoOpAction2(this)));
                        // Setting waitState here is what lets LeaveInvitationAction clear the
                        // waiting flag of this room's entry.
                        GameCore.waitState = GameCore.painter.getEntry(PlayerSession.getInstance().roomId);
                        GameCore.menu.layout(items, 2);
                        break;
                    }
                    // the hand: Binh's 13 cards to arrange, or Cào's cards of each seat with their points and money
                    case 100: {
                        // A leading byte of 0 selects the 13-card hand; any other value selects
                        // the four-seat hand below.
                        if (in.readByte() == 0) {
                            byte[] cards = new byte[13];
                            in.readFully(cards);
                            SwapScene.instance.deal(cards);
                            break;
                        }
                        Vector[] dealt = new Vector[4];
                        for (int b = 0; b < 4; ++b) {
                            dealt[b] = new Vector();
                            for (int n = in.readByte(); n > 0; --n) {
                                // Card bytes are sent one higher than the sprite index, so a byte
                                // of 1 becomes sprite 0.
                                dealt[b].addElement(new Sprite(in.readByte() - 1, false));
                            }
                        }
                        byte[] levels = new byte[4];
                        in.readFully(levels);
                        int[] amounts = new int[4];
                        for (int b = 0; b < 4; ++b) {
                            amounts[b] = in.readInt();
                        }
                        // The board works with exactly four seats, so empty players with id -1
                        // fill the seats not taken.
                        while (BaseScene.players.size() < 4) {
                            Player empty = new Player();
                            empty.id = -1;
                            BaseScene.players.addElement(empty);
                        }
                        // The button is set before setup so the board shows "Lật bài" for this
                        // hand.
                        BattleScene.start.command = new Button("Lật bài", new TableAction(BattleScene.start, 5));
                        BattleScene.start.setup(dealt, levels, amounts);
                        break;
                    }
                    // the hand's result: who won, the points and the money
                    case 101: {
                        Vector results = new Vector();
                        // Each result: player id, status, score, then chips, applied to the room
                        // before the board is cleared.
                        for (int n = in.readByte(); n > 0; --n) {
                            PlayerEntry entry = new PlayerEntry();
                            entry.playerId = in.readInt();
                            entry.status = in.readByte();
                            entry.score = in.readInt();
                            entry.chips = in.readInt();
                            results.addElement(entry);
                        }
                        RoomStateUpdater.applyResults(results);
                        BaseScene.board.clear();
                        // the next hand: the host starts it, the others are ready for it
                        ResultPanel panel = ResultPanel.getInstance();
                        // Only the player whose id equals the host's gets "Ván mới"; everyone else
                        // gets "Sẵn sàng".
                        panel.rightButton = BaseScene.hostId == GameMidlet.localPlayer.id
                                ? new Button("Ván mới", new RestartAction(new ResultScreen()))
                                : new Button("Sẵn sàng", new ReadyNextHandAction(null));
                        panel.show();
                        break;
                    }
                    // a chat line at the table (over the speaker's seat too) or a private message (in the marquee too)
                    case 70:
                    case 71: {
                        int id = in.readInt();
                        String name = in.readUTF();
                        String text = in.readUTF();
                        // Type 70 goes to chat panel 0 and type 71 to panel 1.
                        ChatScreen.getInstance().getPanel(message.type - 70).addMessage(name, text);
                        // a line of another player not read yet: counted in the corner until the chat is opened
                        if (GameCore.screen != ChatScreen.getInstance() && id != GameMidlet.localPlayer.id
                                && InfoOverlay.getInstance().value++ == 0) {
                            InfoOverlay.getInstance().addToScreens();
                        }
                        if (message.type == 71) {
                            ToastMessage.getInstance().add(name + ": " + text);
                            ToastMessage.getInstance().addToScreens();
                        }
                        // Bubbles are only for type 70; each seat whose player id matches the
                        // speaker gets one at its board position.
                        for (int i = 0; message.type == 70 && i < BaseScene.players.size(); ++i) {
                            if (((Player) BaseScene.players.elementAt(i)).id == id) {
                                Mover seat = BaseScene.board.positions[BaseScene.playerKinds[i]];
                                ArrowPopup bubble = new ArrowPopup();
                                bubble.setText(text);
                                bubble.show(60, BaseScene.playerKinds[i], seat.x, seat.y);
                            }
                        }
                        break;
                    }
                    // the room's waiting players, in the player list
                    case 68: {
                        // The player list is created on first use and then reused, its old entries
                        // removed before the new ones are added.
                        if (Context.instance == null) {
                            Context.instance = new Context();
                        }
                        Context.instance.players.removeAllElements();
                        for (int n = in.readByte(); n > 0; --n) {
                            Player waiting = new Player();
                            waiting.id = in.readInt();
                            waiting.name = in.readUTF();
                            // A per-player int is read and discarded to stay aligned with the next
                            // entry.
                            in.readInt();
                            Context.instance.players.addElement(waiting);
                        }
                        new ResetTableAction(Context.instance).execute();
                        GameCore.closeDialog();
                        Context.instance.show();
                        break;
                    }
                    // a guild: its data, your standing in it (yours, managed, may ask, asked), then its screen
                    case 80: {
                        // The guild's id is the first int, narrowed to a short and used as the
                        // frame of both its icons.
                        GuildData info = new GuildData();
                        info.clan.frame = info.emblem.frame = (short) in.readInt();
                        info.name = in.readUTF();
                        info.title = in.readUTF();
                        info.leader = in.readUTF();
                        info.founded = in.readUTF();
                        info.link = in.readUTF();
                        info.money = in.readInt();
                        info.memberCount = in.readByte();
                        info.maxMembers = in.readByte();
                        info.progress.level = in.readByte();
                        info.progress.percent = in.readByte();
                        // After the guild's own data come the local player's guild id, whether
                        // they can manage it, then their role and the guild's level.
                        GameMidlet.localPlayer.clan.frame = (short) in.readInt();
                        GameMidlet.localPlayer.canManageClan = in.readBoolean();
                        GuildScreen guild = GuildScreen.getInstance();
                        guild.guildRole = in.readByte();
                        guild.guildLevel = in.readByte();
                        GuildScreen.setGuildInfo(info);
                        guild.command = new Button("Thành viên", new ViewMembersAction(guild));
                        GameCore.closeDialog();
                        // The guild screen is entered with the current screen passed along, once
                        // its data and command are in place.
                        guild.enter(GameCore.screen);
                        break;
                    }
                    // a guild's members: each opens what can be done with them
                    case 81: {
                        short guildId = (short) in.readInt();
                        Vector members = new Vector();
                        for (int n = in.readByte(); n > 0; --n) {
                            Player member = new Player();
                            member.id = in.readInt();
                            member.name = in.readUTF();
                            // Every member gets the listed guild's id, so the menu built for them
                            // knows which guild they belong to.
                            member.clan.frame = guildId;
                            members.addElement(new Button(member.name, new MemberMenuAction(member)));
                        }
                        GameCore.closeDialog();
                        GameCore.menu.layout(members, 0);
                        break;
                    }
                    case 82: {
                        Vector guilds = new Vector();
                        for (int n = in.readByte(); n > 0; --n) {
                            GuildData listed = new GuildData();
                            listed.clan.frame = (short) in.readInt();
                            // The id is read before the name, and the name becomes the button's
                            // label.
                            guilds.addElement(new Button(in.readUTF(), new ReloadItemAction(null, listed)));
                        }
                        GameCore.closeDialog();
                        GameCore.menu.layout(guilds, 0);
                        break;
                    }
                    // an image: category, id, version, variant, then the PNG
                    case 83: {
                        byte category = in.readByte();
                        Icon icon = new Icon();
                        icon.frame = in.readShort();
                        icon.alpha = in.readByte();
                        icon.y = in.readByte();
                        // The PNG takes every byte left in the body, so it must come last.
                        byte[] png = new byte[in.available()];
                        in.readFully(png);
                        ImageCache.getInstance().putImage(category, icon, png);
                        break;
                    }
                    case 84:
                        // Money is updated first, then the server's text is shown.
                        GameMidlet.localPlayer.setChips(in.readInt());
                        GameCore.showAlert(in.readUTF());
                        break;
                    // the shop: how it is paid, the top-up SMS (text, number), the items
                    case 85: {
                        ShopMode.current = in.readByte();
                        // These are the text and number that GameEngine's confirm prompt shows and
                        // its refresh puts into the SMS request.
                        GameEngine.smsText = in.readUTF();
                        GameEngine.smsNumber = in.readUTF();
                        ShopScreen shop = new ShopScreen();
                        for (int n = in.readByte(); n > 0; --n) {
                            PlayerProfile item = new PlayerProfile();
                            // Each item: its id as the icon frame, its name, then its price text.
                            item.stats.frame = (short) in.readInt();
                            item.name = in.readUTF();
                            item.scoreText = in.readUTF();
                            shop.items.addElement(item);
                        }
                        GameCore.closeDialog();
                        shop.show();
                        break;
                    }
                    case 86:
                        // A byte and a text are passed as they are to the prompt, which runs at
                        // once.
                        new ExitPromptAction(null, in.readByte(), in.readUTF()).execute();
                        break;
                    case 65:
                    case 66: {
                        // Type 65 opens the table of the room's scene, type 66 updates the board
                        // already shown; the body is the same for both.
                        byte roomId = in.readByte();
                        byte tableId = in.readByte();
                        int hostId = in.readInt();
                        int pot = in.readInt();
                        Vector players = new Vector();
                        boolean ready = false;
                        for (int n = in.readByte(); n > 0; --n) {
                            Player seated = new Player();
                            seated.id = in.readInt();
                            seated.name = in.readUTF();
                            seated.setChips(in.readInt());
                            // set when the player is ready (GameScreen's button)
                            seated.ready = in.readBoolean();
                            players.addElement(seated);
                            if (seated.id == GameMidlet.localPlayer.id) {
                                GameMidlet.localPlayer.setChips(seated.money);
                                // ready stays false when the local player is not among the seated.
                                ready = seated.ready;
                            }
                        }
                        // A null table, when the painter has no entry for the room or no board
                        // exists, means the packet is read but nothing is applied.
                        BaseScene table = message.type == 65 ? GameCore.painter.getEntry(roomId) : BaseScene.board;
                        if (table != null) {
                            table.start(roomId, tableId, hostId, pot, players);
                            table.ready = ready;
                            if (message.type == 65) {
                                GameCore.closeDialog();
                                table.show();
                            }
                        }
                        break;
                    }
                }
            }
        } catch (IOException e) {
            // A body that ends early stops decoding at that field; changes already made by the
            // case are kept.
            e.printStackTrace();
        }
    }

    /**
     * Only an alert: the current screen and all state stay as they were.
     */
    public void onDisconnected() {
        GameCore.showAlert("Mất kết nối với máy chủ.");
    }

    public void onConnectFailed() {
        GameCore.showAlert("Không kết nối được với máy chủ.");
    }

    // a chat line or an emoticon at the player's own table
    public void onSubmit(String text) {
        NetworkManager.getInstance().sendChat(-1, text);
    }
}
