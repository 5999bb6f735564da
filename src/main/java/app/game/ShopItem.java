/*
 * Holds one row's numbers and their display texts. setRoomId stores a value and rebuilds
 * scoreText, and setRoundId stores a value and rebuilds betText, each from Game.formatMoney plus a
 * suffix from Texts. score, bet and the other texts are written directly by callers.
 */
package app.game;

public final class ShopItem
{

    public int roomId;
    public int roundId;
    public int score;
    public int bet;
    public String nameLabel;
    public String betText;
    public String scoreText;
    public String nameText;
    public boolean ready;
    public ImageRecord inventory;
    public String statusText;

    public ShopItem()
    {
        ready = false;
        inventory = new ImageRecord();
    }

    public final void setRoomId(int i)
    {
        roomId = i;
        scoreText = (new StringBuffer()).append(Game.formatMoney(i)).append(Texts.scoreSuffix).toString();
    }

    public final void setRoundId(int i)
    {
        roundId = i;
        betText = (new StringBuffer()).append(Game.formatMoney(i)).append(Texts.betSuffix).toString();
    }
}
