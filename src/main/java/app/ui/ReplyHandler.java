/*
 * Dispatches each packet on its type and reads the fields from the packet's stream in exactly the
 * order each case shows, so a mismatch misreads every later field. All handling runs while holding
 * Game.state's monitor. GameMidlet.player is set by type 61 and dereferenced by types 65, 66, 70,
 * 71, 80, 84 and 101, so login must come first. screen must be set before packets 65, 66 and 100
 * arrive.
 */
package app.ui;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

// Receives the packets the connection reads (replies: README, section Protocol); the end of the
// connection goes to handler.
public final class ReplyHandler {
    private static ReplyHandler instance;
    // the controller of the game chosen on the main screen
    public Object controller;
    // and its table screen
    public BaseScreen screen;
    /**
     * Read once, when the handler is created, and passed to the seat and link actions in cases 67
     * and 86.
     */
    public ServerConfig handler = ServerConfig.instance;

    public static ReplyHandler getInstance() {
        if (instance == null) {
            instance = new ReplyHandler();
        }
        return instance;
    }

    /**
     * A packet shorter than the fields read makes a read throw an IOException, which reaches the
     * caller.
     */
    public final void handle(Packet packet) throws IOException {
        DataInputStream in = packet.reader();
        synchronized (Game.state) {
            // Recorded before the switch, so even types that no case handles are stored; such
            // packets are otherwise ignored.
            Game.lastMessage = packet.type;
            switch (packet.type) {
                case 60:
                    Game.showMessage(in.readUTF());
                    break;
                // Login reply: builds the local player and its money text, closes the pending
                // dialog and opens the main navigator.
                case 61:
                    Contact player = new Contact();
                    player.id = in.readInt();
                    player.name = in.readUTF();
                    player.money = in.readInt();
                    player.moneyText = Game.formatMoney(player.money) + Strings.currency;
                    GameMidlet.player = player;
                    Game.closeDialog();
                    Navigator.open();
                    break;
                case 62:
                    // A leading byte is skipped; only the text that follows becomes the
                    // information page.
                    in.readByte();
                    Game.closeDialog();
                    new InfoScreen(in.readUTF()).show();
                    break;
                case 63:
                    // The hotline is stored before CallHotlineAction runs, so the action sees the
                    // new number.
                    Game.loginScreen.hotlineNumber = in.readUTF();
                    Game.closeDialog();
                    new CallHotlineAction(Game.loginScreen).run();
                    break;
                case 64: {
                    MenuState room = MenuState.getInstance();
                    // Clears the previous table list before filling it. roomId and roomList both
                    // take the same byte.
                    room.reset();
                    room.roomId = room.roomList = in.readByte();
                    room.ownerId = in.readInt();
                    // The count is a signed byte, so a count byte above 127 reads as negative and
                    // the loop adds no tables.
                    for (int n = in.readByte(); n > 0; --n) {
                        Item table = new Item();
                        // The table id is sent as a short but kept as a byte; for example, 300
                        // becomes 44.
                        table.id = (byte) in.readShort();
                        table.name = in.readUTF();
                        table.seated = in.readByte();
                        table.locked = in.readByte();
                        room.items.addElement(table);
                    }
                    Game.closeDialog();
                    // A table screen on top is closed first, so the room list replaces it rather
                    // than stacking above it.
                    if (Game.currentScreen instanceof BaseScreen) {
                        Game.currentScreen.close();
                    }
                    room.show();
                    break;
                }
                case 65:
                case 66: {
                    // Type 65 enters a table and type 66 updates the table already shown; both
                    // share this layout.
                    byte roomId = in.readByte();
                    byte tableId = in.readByte();
                    int ownerId = in.readInt();
                    int stake = in.readInt();
                    Vector players = new Vector();
                    for (int n = in.readByte(); n > 0; --n) {
                        Contact seat = new Contact();
                        seat.id = in.readInt();
                        seat.name = in.readUTF();
                        seat.money = in.readInt();
                        seat.ready = in.readBoolean();
                        players.addElement(seat);
                        // The local player's money follows its seat entry, keeping the displayed
                        // balance in step with the table.
                        if (seat.id == GameMidlet.player.id) {
                            GameMidlet.player.money = seat.money;
                            GameMidlet.player.moneyText = Game.formatMoney(seat.money) + Strings.currency;
                        }
                    }
                    if (packet.type == 65) {
                        Game.closeDialog();
                        this.screen.enterTable(roomId, tableId, ownerId, stake, players);
                    } else {
                        // Fewer players than before means someone left. For example, 4 seated and
                        // then 3 stops the hand before the list is replaced.
                        if (players.size() < this.screen.players.size()) {
                            // a player left: the hand in play stops
                            this.screen.stopGame();
                        }
                        this.screen.ownerId = ownerId;
                        this.screen.betMoney = stake;
                        // The table screen and the static BaseScreen.contacts share this new
                        // Vector, and case 70 uses it to find chat senders' seats.
                        this.screen.players = BaseScreen.contacts = players;
                    }
                    break;
                }
                case 100: {
                    // A first byte of 0 carries a 13-card hand for BinhScreen. Any other value
                    // carries four count-prefixed card lists, then four level bytes and four int
                    // amounts, for CaoScreen. The casts throw if screen is a different class.
                    if (in.readByte() == 0) {
                        byte[] cards = new byte[13];
                        in.readFully(cards);
                        ((BinhScreen) this.screen).deal(cards);
                        break;
                    }
                    Vector[] dealt = new Vector[4];
                    for (int b = 0; b < 4; ++b) {
                        dealt[b] = new Vector();
                        for (int n = in.readByte(); n > 0; --n) {
                            dealt[b].addElement(new Byte(in.readByte()));
                        }
                    }
                    byte[] levels = new byte[4];
                    in.readFully(levels);
                    int[] amounts = new int[4];
                    for (int b = 0; b < 4; ++b) {
                        amounts[b] = in.readInt();
                    }
                    ((CaoScreen) this.screen).initSlots(dealt, levels, amounts);
                    break;
                }
                case 68: {
                    Controller waiting = new Controller();
                    for (int n = in.readByte(); n > 0; --n) {
                        Contact guest = new Contact();
                        guest.id = in.readInt();
                        guest.name = in.readUTF();
                        // The int after each name is read and dropped only to keep the stream
                        // aligned.
                        in.readInt();
                        waiting.contacts.addElement(guest);
                    }
                    Game.closeDialog();
                    Controller.refresh(waiting);
                    break;
                }
                case 101: {
                    Vector results = new Vector();
                    for (int n = in.readByte(); n > 0; --n) {
                        RankEntry result = new RankEntry();
                        result.playerId = in.readInt();
                        result.type = in.readByte();
                        result.chips = in.readInt();
                        result.score = in.readInt();
                        // Adds the local player's score to its money; for example, 1000 with a
                        // score of -200 gives 800.
                        if (result.playerId == GameMidlet.player.id) {
                            GameMidlet.player.money += result.score;
                            GameMidlet.player.moneyText = Game.formatMoney(GameMidlet.player.money) + Strings.currency;
                        }
                        results.addElement(result);
                    }
                    RoomUpdater.applyUpdates(results);
                    ResultBoard.getInstance().show();
                    break;
                }
                case 70:
                case 71: {
                    int id = in.readInt();
                    String name = in.readUTF();
                    String text = in.readUTF();
                    // Type 70 goes to tab 0 and type 71 to tab 1.
                    ScreenManager.getInstance().getTab(packet.type - 70).addNamedMessage(name, text);
                    if (Game.currentScreen != ScreenManager.getInstance() && id != GameMidlet.player.id
                            && ScoreOverlay.getInstance().count++ == 0) {
                        ScoreOverlay.getInstance().show();
                    }
                    if (packet.type == 71) {
                        Overlay.getInstance().addText(name + ": " + text);
                    }
                    // A non-empty table-chat message opens a bubble for the sender's seat, offset
                    // down by seat index times lineHeight.
                    for (int i = 0; packet.type == 70 && text.length() > 0 && i < BaseScreen.contacts.size(); ++i) {
                        if (((Contact) BaseScreen.contacts.elementAt(i)).id == id) {
                            PopupMenu bubble = new PopupMenu();
                            bubble.setText(text);
                            bubble.setPosition(60, i, Game.centerX, Game.centerY + i * ImageCache.lineHeight);
                        }
                    }
                    break;
                }
                case 67: {
                    byte tableId = in.readByte();
                    byte seat = in.readByte();
                    Vector items = new Vector();
                    // The inviter's name is read inside this label, after the table and seat
                    // bytes.
                    items.addElement(new MenuItem("V\u00e0o b\u00e0n " + tableId + " v\u1edbi " + in.readUTF(), new SelectSeatAction(this.handler, tableId, seat)));
                    items.addElement(new MenuItem("Kh\u00f4ng v\u00e0o", new SetReadyAction(this.handler, tableId, seat)));
                    items.addElement(new MenuItem("\u0110\u1ec3 sau", new NoOpAction(this.handler)));
                    // Passes 2, which is the index of the 'Để sau' item.
                    Game.menu.show(items, 2);
                    break;
                }
                case 80: {
                    // An open player or member list is closed before the guild page attaches to
                    // whatever screen is then current.
                    if (Game.currentScreen instanceof Controller) {
                        Game.currentScreen.close();
                    }
                    Buddy info = new Buddy();
                    // One int, truncated to a short, becomes the guild, clan and icon id alike.
                    info.guild.id = info.clan.id = info.icon.id = (short) in.readInt();
                    info.name = in.readUTF();
                    info.slogan = in.readUTF();
                    info.owner = in.readUTF();
                    info.foundedDate = in.readUTF();
                    info.clanUrl = in.readUTF();
                    info.money = in.readInt();
                    info.memberCount = in.readByte();
                    info.maxMembers = in.readByte();
                    info.levelInfo.level = in.readByte();
                    info.levelInfo.percent = in.readByte();
                    // The local player's own clan id and admin flag sit in the middle of this
                    // packet, so their place in the read order matters.
                    GameMidlet.player.clan.id = (short) in.readInt();
                    GameMidlet.player.isClanAdmin = in.readBoolean();
                    GuildScreen guild = GuildScreen.getInstance();
                    guild.state = in.readByte();
                    guild.flag = in.readByte();
                    GuildScreen.setGuildInfo(info);
                    guild.centerCommand = new MenuItem("Th\u00e0nh vi\u00ean", new GuildMembersAction(null, info));
                    Game.closeDialog();
                    guild.attach(Game.currentScreen);
                    break;
                }
                case 81: {
                    Controller members = new Controller();
                    short guildId = (short) in.readInt();
                    for (int n = in.readByte(); n > 0; --n) {
                        Contact member = new Contact();
                        member.id = in.readInt();
                        member.name = in.readUTF();
                        // Every member in the list is tagged with the guild id read once at the
                        // start.
                        member.clan.id = guildId;
                        members.contacts.addElement(member);
                    }
                    Game.closeDialog();
                    Controller.refresh(members);
                    break;
                }
                case 82: {
                    Vector guilds = new Vector();
                    for (int n = in.readByte(); n > 0; --n) {
                        Buddy guild = new Buddy();
                        guild.guild.id = (short) in.readInt();
                        // Each guild name becomes a menu item whose action views that guild.
                        guilds.addElement(new MenuItem(in.readUTF(), new ViewGuildAction(null, guild)));
                    }
                    Game.closeDialog();
                    Game.menu.show(guilds, 0);
                    break;
                }
                case 83: {
                    ImageSprite image = new ImageSprite(in.readByte(), 0);
                    image.id = in.readShort();
                    image.flags = in.readByte();
                    image.y = in.readByte();
                    // Whatever remains after the header, as reported by available(), is taken as
                    // the PNG bytes.
                    byte[] png = new byte[in.available()];
                    in.readFully(png);
                    ImageLoader.getInstance().store(image, png);
                    break;
                }
                case 84:
                    GameMidlet.player.money = in.readInt();
                    GameMidlet.player.moneyText = Game.formatMoney(GameMidlet.player.money) + Strings.currency;
                    Game.showMessage(in.readUTF());
                    break;
                case 85: {
                    // Payment type, SMS text and SMS number are stored statically for Gateway
                    // before the shop items are read.
                    Platform.type = in.readByte();
                    Gateway.smsText = in.readUTF();
                    Gateway.smsNumber = in.readUTF();
                    ShopScreen shop = new ShopScreen();
                    for (int n = in.readByte(); n > 0; --n) {
                        ShopItem item = new ShopItem();
                        item.stats.id = (short) in.readInt();
                        item.name = in.readUTF();
                        item.costText = in.readUTF();
                        shop.items.addElement(item);
                    }
                    Game.closeDialog();
                    shop.show();
                    break;
                }
                case 86:
                    // Java evaluates arguments left to right, so the byte is read before the URL,
                    // matching the packet order.
                    new OpenLinkAction(this.handler, in.readByte(), in.readUTF()).run();
                    break;
            }
        }
    }
}
