package app.game2;

/**
 * Describes one room. The six-argument constructor keeps only minBet, name and level, setting rank
 * to -1 and seats to 0, and both constructors create a new Icon(2, 1).
 */
public final class RoomInfo {
   public byte id;
   public byte rank;
   public byte minBet;
   public byte seats;
   public Icon icon;
   public String name;
   public String label;
   public short level;
   public boolean locked;

   public RoomInfo(byte ignoredRank, byte ignoredSeats, byte ignoredBet, byte minBet, String name, short level) {
      this.icon = new Icon(2, 1);
      this.rank = -1;
      this.seats = 0;
      this.minBet = minBet;
      this.name = name;
      this.level = level;
   }

   public RoomInfo() {
      this.icon = new Icon(2, 1);
   }
}
