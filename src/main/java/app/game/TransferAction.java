package app.game;

public final class TransferAction implements Task {
  private final GuildMember target;

  TransferAction(MenuScreen menu, GuildMember member) {
    this.target = member;
  }

  public final void run() {
    MessageDialog dialog;
    GuildMenu guildmenu = GuildMenu.getInstance();
    GuildMember member = this.target;
    GameCore.messageDialog.show(
        "Chuyển tiền", new TransferInputAction(guildmenu, member), 1);
    GameCore.currentScreen = dialog = GameCore.messageDialog;
  }
}
