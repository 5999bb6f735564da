/*
 * Builds the guild menu from the current user's role and clan, then shows it through Game.menu
 * starting at index 0. Managers get the manage and invite entries. Other users get leave when
 * their clan id equals GuildMenu.guildInfo's clan id. They get join or cancel-join, chosen by the
 * menu's flag and mode, only when their clan id is -1. Donate, money, auction, create and top
 * entries then follow for every user, in that order.
 */
package app.game;

import java.util.Vector;

public final class MemberMenuAction
    implements Action
{

    private GuildMenu owner;

    MemberMenuAction(GuildMenu menu)
    {
        owner = menu;
    }

    public final void perform()
    {
        GuildMenu guildmenu = owner;
        Vector vector = new Vector();
        vector.addElement(new Button("Xem th\340nh vi\352n", new ViewMembersAction(guildmenu)));
        if(GameMidlet.user.isManager)
            vector.addElement(guildmenu.manageButton);
        if(GameMidlet.user.isManager)
            vector.addElement(guildmenu.inviteButton);
        if(!GameMidlet.user.isManager)
        {
            if(GameMidlet.user.clan.id == GuildMenu.guildInfo.clan.id)
                vector.addElement(guildmenu.leaveButton);
            // player is not in any clan yet
            if(GameMidlet.user.clan.id == -1)
            {
                if(guildmenu.flag == 1)
                    vector.addElement(guildmenu.joinButton);
                if(guildmenu.mode == 1)
                    vector.addElement(guildmenu.cancelJoinButton);
            }
        }
        vector.addElement(new Button("G\u00f3p xu", new DonateMenuAction(guildmenu)));
        vector.addElement(guildmenu.moneyButton);
        vector.addElement(guildmenu.auctionButton);
        vector.addElement(guildmenu.createButton);
        vector.addElement(guildmenu.topButton);
        Game.menu.show(vector, 0);
    }
}
