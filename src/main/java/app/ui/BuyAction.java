/*
 * Sends the shop item's id with count 1, through useItem on platform type 1 or sendItem on type 2;
 * the menu is hidden for any platform type.
 */
package app.ui;

public final class BuyAction implements Action
{
	private final ShopItem info;

	BuyAction(final ShopScreen screen, final ShopItem info)
	{
		this.info = info;
	}

	public final void run()
	{
		if (Platform.type == 1)
		{
			Requests.getInstance().useItem((int) this.info.stats.id, 1);
		}
		else if (Platform.type == 2)
		{
			Requests.getInstance().sendItem(this.info.stats.id, 1);
		}
		Game.hideMenu();
	}
}
