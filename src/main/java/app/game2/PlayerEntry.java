package app.game2;

/**
 * Plain record of a player's id, name, status, score, chips, avatar icon and percent.
 */
public final class PlayerEntry {
   public int playerId;
   public String name;
   public byte status;
   public int score;
   public int chips;
   public Icon avatar = new Icon(1, 0);
   public int percent;
}
