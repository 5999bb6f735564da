/*
 * Opens the shared input dialog to ask for an amount to transfer to one guild member.
 */
package app.game;

public final class TransferAction implements Action {
  private final GuildMember target;

  TransferAction(GuildMembersScreen menu, GuildMember member) {
    this.target = member;
  }

  public final void perform() {
    InputDialog dialog;
    GuildMenu guildmenu = GuildMenu.getInstance();
    GuildMember member = this.target;
    // Input mode 1 is passed to the field. OK runs TransferInputAction with the guild menu
    // instance and the member kept by this action.
    Game.inputDialog.show(
        "Chuyển tiền", new TransferInputAction(guildmenu, member), 1);
    // Marks the input dialog as the active dialog; show alone does not do that.
    Game.currentDialog = dialog = Game.inputDialog;
  }
}
