/*
 * Holds a player's displayed statistics. Each setter stores a number and rebuilds its formatted
 * money text with a suffix, so writing the number fields directly leaves that text stale.
 */
package game;

public final class PlayerStats
{
	public int levelValue;
	public int scoreValue;
	public int winCount;
	public int lossCount;
	public String levelText;
	public String scoreText;
	public String levelLabel;
	public String nameText;
	public String infoText;
	public boolean hidden = false;
	public Sprite inventory = new Sprite();

	public final void setLevelValue(int level)
	{
		this.levelValue = level;
		levelLabel = new StringBuffer(String.valueOf(GameCore.formatMoney(this.levelValue))).append(Labels.levelSuffix).toString();
	}

	public final void setScoreValue(int score)
	{
		this.scoreValue = score;
		scoreText = new StringBuffer(String.valueOf(GameCore.formatMoney(this.scoreValue))).append(Labels.scoreSuffix).toString();
	}

}
