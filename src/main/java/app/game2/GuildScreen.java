/*
 * A singleton screen that shows the current guild's details and holds the buttons for guild
 * operations. The static requestGuildInfo shows an alert and asks the network manager for a guild.
 * setGuildInfo stores the received data in a static field that paint reads on every frame, so
 * paint needs setGuildInfo to have run first. enter records only the first parent it is given,
 * then shows the screen.
 */
package app.game2;

import javax.microedition.lcdui.Graphics;

public final class GuildScreen extends Screen2 {
  public static GuildScreen instance;
  Screen2 parent;
  public Button leaveButton = new Button("Rời bang hội", new LeaveGuildAction(this));
  public Button topButton;
  public Button inviteButton;
  public Button budgetButton;
  public Button auctionButton;
  public Button createButton = new Button("Bang mới", new NewGuildsAction(this));
  public Button applyButton;
  public Button cancelApplyButton;
  public Button manageButton;
  public byte guildRole;
  public byte guildLevel;
  /**
   * Static, so it is shared by every caller and kept between visits to the screen; paint
   * dereferences it, its emblem and its progress directly.
   */
  public static GuildData guildInfo;

  static {
    Static.regClass(5);
    // cinitclone does nothing here, so the instance is created lazily by getInstance instead of at
    // class load.
    cinitclone();
  }

  /**
   * Creates the screen on first use and returns that same object on every later call.
   */
  public static GuildScreen getInstance() {
    if (instance == null) {
      instance = new GuildScreen();
    }

    return instance;
  }

  public final void enter(Screen2 parent) {
    // Later calls with a different parent leave the stored one unchanged.
    if (this.parent == null) {
      this.parent = parent;
    }

    super.show();
  }

  public GuildScreen() {
    this.topButton = new Button("Top bang hội", new TopGuildsAction(this));
    this.inviteButton = new Button("Mời vào bang hội", new GuildInviteAction(this));
    this.budgetButton = new Button("Ngân sách", new GuildBudgetAction(this));
    this.auctionButton = new Button("Đấu giá", new GuildAuctionAction(this));
    this.applyButton = new Button("Xin vào bang", new JoinGuildAction(this));
    this.cancelApplyButton = new Button("Hủy xin vào bang", new CancelJoinGuildAction(this));
    this.manageButton = new Button("Quản lý bang", new ManageGuildAction(this));
    this.leftMenu = new Button("Đóng", new CloseAction(this));
    this.rightMenu = new Button("Menu", new ShowMenuAction(this));
  }

  protected final void confirmAddMember(String name) {
    GameCore.showConfirm("Bạn có chắc muốn thêm " + name + " vào bang hội không ?", new GuildInviteConfirmAction(this, name));
  }

  public static void requestGuildInfo(int guildId) {
    GameCore.showAlert("Đang lấy thông tin bang hội.");
    NetworkManager.getInstance().requestGuild(guildId);
  }

  protected static void requestMembers(int id) {
    // The second argument is always 0 from this method.
    NetworkManager.getInstance().requestGuildMembers(id, 0);
  }

  public final void paint(Graphics g) {
    GameCore.painter.drawFrame(g);
    int left = 10;
    int offsetY = 0;
    // Screens narrower than 176 pixels use a left margin of 5 instead of 10 and move the three
    // centred header lines down by 7.
    if (GameCore.screenWidth < 176) {
      left = 5;
      offsetY = 7;
    }

    Font.titleFont.prepare(guildInfo.name);
    Font.titleFont.drawString(g, guildInfo.name, GameCore.anchorX, GameCore.anchorY - 85 + offsetY, 2);
    Font.textFont.drawString(g, guildInfo.title, GameCore.anchorX, GameCore.anchorY - 68 + offsetY, 2);
    guildInfo.emblem.draw(g, GameCore.anchorX, GameCore.anchorY - 45 + offsetY, 3);
    // The detail lines are drawn at the left margin, 15 pixels apart, from anchorY - 20 down to
    // anchorY + 40, and do not take offsetY.
    Font.textFont.drawString(g, "Chủ: " + guildInfo.leader, left, GameCore.anchorY - 20, 0);
    Font.textFont.drawString(g, "Lv: " + guildInfo.progress.level + "+" + guildInfo.progress.percent + "%", left, GameCore.anchorY - 5, 0);
    Font.textFont.drawString(g, "Tiền: " + GameCore.formatMoney(guildInfo.money) + Config.currency, left, GameCore.anchorY + 10, 0);
    Font.textFont.drawString(g, "Thành viên: " + guildInfo.memberCount + "/" + guildInfo.maxMembers, left, GameCore.anchorY + 25, 0);
    Font.textFont.drawString(g, "Thành lập: " + guildInfo.founded, left, GameCore.anchorY + 40, 0);
    // The base screen's painting runs after the guild details, so it draws on top of them.
    super.paint(g);
  }

  public static void setGuildInfo(GuildData info) {
    guildInfo = info;
  }

  public final void tick() {
  }

  public static void cinitclone() {
  }
}
