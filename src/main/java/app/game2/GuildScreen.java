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
  public Button createButton = new Button("Bang mới", new SitAction(this));
  public Button applyButton;
  public Button cancelApplyButton;
  public Button manageButton;
  public byte guildRole;
  public byte guildLevel;
  public static GuildData guildInfo;

  static {
    Static.regClass(5);
    cinitclone();
  }

  public static GuildScreen getInstance() {
    if (instance == null) {
      instance = new GuildScreen();
    }

    return instance;
  }

  public final void enter(Screen2 parent) {
    if (this.parent == null) {
      this.parent = parent;
    }

    super.update();
  }

  public GuildScreen() {
    this.topButton = new Button("Top bang hội", new ReadyAction(this));
    this.inviteButton = new Button("Mời vào bang hội", new ItemInfoAction(this));
    this.budgetButton = new Button("Ngân sách", new ZeroRequestAction(this));
    this.auctionButton = new Button("Đấu giá", new ResetRequestAction(this));
    this.applyButton = new Button("Xin vào bang", new JoinGuildAction(this));
    this.cancelApplyButton = new Button("Hủy xin vào bang", new CancelJoinGuildAction(this));
    this.manageButton = new Button("Quản lý bang", new ClanLeaveDialog(this));
    this.leftMenu = new Button("Đóng", new CloseAction(this));
    this.rightMenu = new Button("Menu", new ShowMenuAction(this));
  }

  protected final void confirmAddMember(String name) {
    Display2.showConfirm("Bạn có chắc muốn thêm " + name + " vào bang hội không ?", new SaveNameAction(this, name));
  }

  public static void requestGuildInfo(int guildId) {
    Display2.showAlert("Đang lấy thông tin bang hội.");
    NetworkManager.getInstance().requestGuild(guildId);
  }

  protected static void requestKick(int id) {
    NetworkManager.getInstance().sendKick(id, 0);
  }

  public final void paint(Graphics g) {
    Display2.painter.drawFrame(g);
    int left = 10;
    int offsetY = 0;
    if (Display2.screenWidth < 176) {
      left = 5;
      offsetY = 7;
    }

    Font.titleFont.prepare(guildInfo.name);
    Font.titleFont.drawText(g, guildInfo.name, Display2.anchorX, Display2.anchorY - 85 + offsetY, 2);
    Font.textFont.drawText(g, guildInfo.title, Display2.anchorX, Display2.anchorY - 68 + offsetY, 2);
    guildInfo.emblem.draw(g, Display2.anchorX, Display2.anchorY - 45 + offsetY, 3);
    Font.textFont.drawText(g, "Chủ: " + guildInfo.leader, left, Display2.anchorY - 20, 0);
    Font.textFont.drawText(g, "Lv: " + guildInfo.progress.level + "+" + guildInfo.progress.percent + "%", left, Display2.anchorY - 5, 0);
    Font.textFont.drawText(g, "Tiền: " + Display2.formatMoney(guildInfo.money) + Config.currency, left, Display2.anchorY + 10, 0);
    Font.textFont.drawText(g, "Thành viên: " + guildInfo.memberCount + "/" + guildInfo.maxMembers, left, Display2.anchorY + 25, 0);
    Font.textFont.drawText(g, "Thành lập: " + guildInfo.founded, left, Display2.anchorY + 40, 0);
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
