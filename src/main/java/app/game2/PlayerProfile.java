/*
 * Holds one player's profile data. Level and score each keep a raw value together with a formatted
 * label that carries a suffix from Config.
 */
package app.game2;

public final class PlayerProfile
{
  public String nickname;
  public int level;
  public int score;
  public String levelLabel;
  public String scoreText;
  public int count;
  public int size;
  public String clanName;
  public String name;
  public boolean online = false;
  public Icon stats;
  
  public PlayerProfile()
  {
    this.stats = new Icon();
  }
  
  /**
   * Set level and score only through these setters; assigning the fields directly leaves the
   * labels stale.
   */
  public final void setLevel(int level)
  {
    this.level = level;
    this.levelLabel = (new StringBuffer(String.valueOf(GameCore.formatMoney(level))).append(Config.levelSuffix))
      .toString();
  }
  
  public final void setScore(int score)
  {
    this.score = score;
    this.scoreText = (new StringBuffer(String.valueOf(GameCore.formatMoney(score))).append(Config.scoreSuffix))
      .toString();
  }
}
