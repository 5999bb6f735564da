/*
 * Holds one purchasable entry; its setters keep each amount and its formatted display text
 * together.
 */
package app.ui;

public final class ShopItem {
	public String name;
	public int points;
	public String title;
	public String costText;
	public String rewardText;
	public String description;
	public int cost;
	public int reward;
	public int count;
	public boolean locked;
	public ImageSprite stats;

	public ShopItem() {
		locked = false;
		stats = new ImageSprite();
	}

	/**
	 * Stores the raw cost and rebuilds costText from the formatted amount plus Strings.costUnit;
	 * assigning cost directly would leave the text stale.
	 */
	public final void setCost(int cost) {
		this.cost = cost;
		costText = (new StringBuffer(String.valueOf(Game.formatMoney(cost)))).append(
				Strings.costUnit).toString();
	}

	public final void setReward(int reward) {
		this.reward = reward;
		rewardText = (new StringBuffer(String.valueOf(Game.formatMoney(reward)))).append(
				Strings.rewardUnit).toString();
	}
}
