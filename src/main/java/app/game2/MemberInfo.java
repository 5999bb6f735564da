/*
 * A plain holder for one member's level, name and title, with no behaviour.
 */
package app.game2;

public final class MemberInfo {
  public int level;
  public String name;
  public String title;
}
