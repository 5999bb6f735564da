/*
 * Shows a guild's details screen and holds its action buttons, as one lazily created instance. The
 * guild shown comes from the static guildInfo, which setGuildInfo fills. Static helpers show a
 * status message and ask Requests for guild info or members. paint draws the guild name, subtitle,
 * emblem and stat lines, then lets Panel draw the rest.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

public final class GuildMenu extends Panel {
  public static GuildMenu instance;
  /**
   * Set only by the first onEnter call; later calls keep the first parent.
   */
  Panel parent;
  public Button leaveButton = new Button("Rời bang hội", new GuildLeaveAction(this));
  public Button topButton;
  public Button inviteButton;
  public Button moneyButton;
  public Button auctionButton;
  public Button createButton = new Button("Bang mới", new NewGuildsAction(this));
  public Button joinButton;
  public Button cancelJoinButton;
  public Button manageButton;
  public byte flag;
  public byte mode;
  /**
   * Must be set through setGuildInfo before paint runs, because paint reads its fields directly.
   */
  public static GuildInfo guildInfo;

  static {
    Static.regClass(5);
    cinitclone();
  }

  /**
   * Creates the instance on first use; the static block does not create one, since cinitclone is
   * empty.
   */
  public static GuildMenu getInstance() {
    if (instance == null) {
      instance = new GuildMenu();
    }
    return instance;
  }

  public final void onEnter(Panel parent) {
    if (this.parent == null) {
      this.parent = parent;
    }
    super.show();
  }

  public GuildMenu() {
    this.topButton = new Button("Top bang hội", new TopGuildsAction(this));
    this.inviteButton = new Button("Mời vào bang hội", new InviteMemberAction(this));
    this.moneyButton = new Button("Ngân sách", new GuildBudgetAction(this));
    this.auctionButton = new Button("Đấu giá", new GuildAuctionAction(this));
    this.joinButton = new Button("Xin vào bang", new JoinGuildAction(this));
    this.cancelJoinButton =
        new Button("Hủy xin vào bang", new CancelJoinAction(this));
    this.manageButton = new Button("Quản lý bang", new ManageGuildAction(this));
    // Right soft button closes the panel, and the left one opens the member menu.
    this.rightButton = new Button("Đóng", new ClosePanelAction(this));
    this.leftButton = new Button("Menu", new MemberMenuAction(this));
  }

  /**
   * Confirming runs SendGuildInviteAction with the same name that the prompt shows.
   */
  protected final void confirmAddMember(String name) {
    String s;
    s =
        (new StringBuffer())
            .append("Bạn có chắc muốn thêm ")
            .append(name)
            .append(" vào bang hội không ?")
            .toString();
    Game.showConfirm(s, new SendGuildInviteAction(this, name));
  }

  /**
   * Shows a waiting message first, then sends the request for the guild with this id.
   */
  public static void requestGuildInfo(int id) {
    Game.showMessage("Đang lấy thông tin bang hội.");
    Requests.getInstance().requestGuildInfo(id);
  }

  protected static void requestGuildMembers(int id) {
    // Asks Requests for the member list of the guild id, with a second argument of 0.
    Requests.getInstance().requestGuildMembers(id, 0);
  }

  public final void paint(Graphics g) {
    int strX = 10;
    int offsetY = 0;
    Game.skin.paintBackground(g);
    // Screens under 176 pixels wide move the stat text to x 5 and push the three header items down
    // by 7 pixels.
    if (Game.screenWidth < 176) {
      strX = 5;
      offsetY = 7;
    }
    // The bold font is given the name as a caption before the same name is drawn centered.
    Font.bold.setCaption(guildInfo.name);
    Font.bold.drawString(
        g, guildInfo.name, Game.centerX, Game.centerY - 85 + offsetY, 2);
    Font.normal.drawString(
        g,
        guildInfo.subtitle,
        Game.centerX,
        Game.centerY - 68 + offsetY,
        2);
    // The emblem is drawn centered 45 pixels above the middle, moved down by the same offset as
    // the title.
    guildInfo.emblem.draw(g, Game.centerX, Game.centerY - 45 + offsetY, 3);
    // The five stat lines start 20 pixels above centerY and step down 15 pixels each. They ignore
    // offsetY.
    Font.normal.drawString(
        g,
        (new StringBuffer())
            .append("Chủ: ")
            .append(guildInfo.chief)
            .toString(),
        strX,
        Game.centerY - 20,
        0);
    // Progress is shown after a plus sign; level 3 with progress 40 reads "Lv: 3+40%".
    Font.normal.drawString(
        g,
        (new StringBuffer())
            .append("Lv: ")
            .append(guildInfo.level.value)
            .append("+")
            .append(guildInfo.level.progress)
            .append("%")
            .toString(),
        strX,
        Game.centerY - 5,
        0);
    // Money is formatted by Game.formatMoney, and the currency text from Texts follows it.
    Font.normal.drawString(
        g,
        (new StringBuffer())
            .append("Tiền: ")
            .append(Game.formatMoney(guildInfo.money))
            .append(Texts.currency)
            .toString(),
        strX,
        Game.centerY + 10,
        0);
    Font.normal.drawString(
        g,
        (new StringBuffer())
            .append("Thành viên: ")
            .append(guildInfo.memberCount)
            .append("/")
            .append(guildInfo.maxMembers)
            .toString(),
        strX,
        Game.centerY + 25,
        0);
    Font.normal.drawString(
        g,
        (new StringBuffer())
            .append("Thành lập: ")
            .append(guildInfo.founded)
            .toString(),
        strX,
        Game.centerY + 40,
        0);
    // Panel paints last, so its parts are drawn over the guild text.
    super.paint(g);
  }

  public static void setGuildInfo(GuildInfo info) {
    guildInfo = info;
  }

  public final void onLeave() {}

  public static void cinitclone() {}
}
