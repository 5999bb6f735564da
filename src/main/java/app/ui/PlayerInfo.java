/*
 * Plain holder for a player's numeric id, name and title, with no behavior.
 */
package app.ui;

public final class PlayerInfo {
    
	public int id;
    public String name;
    public String title;
}
