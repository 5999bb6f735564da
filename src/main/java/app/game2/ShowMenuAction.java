/*
 * Builds the guild menu from the local player's rights and clan standing, then hands the button
 * list to GameCore.menu. The member-view entry is always added first and leftMenu last.
 */
package app.game2;

import java.util.Vector;

public final class ShowMenuAction
  implements Task
{
  private GuildScreen guildScreen;
  
  ShowMenuAction(GuildScreen guildScreen)
  {
    this.guildScreen = guildScreen;
  }
  
  public final void execute()
  {
    GuildScreen guildScreen = this.guildScreen;
    Vector items = new Vector();
    items.addElement(new Button("Xem th\u00e0nh vi\u00ean", new ViewMembersAction(guildScreen)));
    if (GameMidlet.localPlayer.canManageClan) {
      items.addElement(guildScreen.manageButton);
      items.addElement(guildScreen.inviteButton);
    }
    // Managers never get the leave, apply or cancel entries. When both clan frames are -1, the
    // leave button and the apply and cancel buttons can all be added together.
    if (!GameMidlet.localPlayer.canManageClan)
    {
      if (GameMidlet.localPlayer.clan.frame == GuildScreen.guildInfo.clan.frame) {
        items.addElement(guildScreen.leaveButton);
      }
      if (GameMidlet.localPlayer.clan.frame == -1)
      {
        if (guildScreen.guildRole == 1) {
          items.addElement(guildScreen.applyButton);
        }
        if (guildScreen.guildLevel == 1) {
          items.addElement(guildScreen.cancelApplyButton);
        }
      }
    }
    items.addElement(guildScreen.budgetButton);
    items.addElement(guildScreen.auctionButton);
    items.addElement(guildScreen.createButton);
    items.addElement(guildScreen.topButton);
    items.addElement(new Button("G\u00f3p xu", new AmountInputAction(null)));
    items.addElement(guildScreen.leftMenu);
    GameCore.menu.layout(items, 0);
  }
}
