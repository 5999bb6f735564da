/*
 * Fills the shared menu with clan commands for the owning screen, chosen by the player's clan
 * state.
 */
package game;

import java.util.Vector;

public final class MenuAction implements Action
{
    private GuildScreen owner;

    MenuAction(GuildScreen screen)
    {
        this.owner = screen;
    }

    public final void perform()
    {
        GuildScreen me = owner;
        Vector list;
        list = new Vector();
        list.addElement(new Button("Xem thành viên", new ViewMembersAction(me)));
        // Members see manage and invite. Other players see leave if their membership id equals the
        // leader's, and when the id is -1 they see join or cancel according to the screen's mode
        // and flag.
        if(GameMidlet.player.inClan)
            list.addElement(me.manageButton);
        if(GameMidlet.player.inClan)
            list.addElement(me.inviteButton);
        if(!GameMidlet.player.inClan)
        {
            if(GameMidlet.player.membership.id == GuildScreen.guildInfo.leader.id)
                list.addElement(me.leaveButton);
            if(GameMidlet.player.membership.id == -1)
            {
                if(me.mode == 1)
                    list.addElement(me.requestJoinButton);
                if(me.flag == 1)
                    list.addElement(me.cancelRequestButton);
            }
        }
        list.addElement(new Button("Góp xu", new EnterAmountAction(null)));
        list.addElement(me.fundsButton);
        list.addElement(me.auctionButton);
        list.addElement(me.createButton);
        list.addElement(me.topButton);
        GameCore.menu.setItems(list, 0);
    }

}
