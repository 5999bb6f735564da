/*
 * Plain holder for one guild member's level, name and progress percentage text.
 */
package game;

public final class GuildMemberInfo {
    public int level;
    public String name;
    public String progressPercent;
}
