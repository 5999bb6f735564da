/*
 * Base for screens kept in the shared GameCore.screens list; subclasses must paint and may
 * override update.
 */
package app.game2;

import javax.microedition.lcdui.Graphics;

public abstract class Screen {
	public abstract void paint(Graphics g);

	public void update() {
	}

	public void addToScreens() {
		GameCore.screens.addElement(this);
	}

	/**
	 * Removes every screen except ToastMessage instances, iterating backwards so removals don't
	 * skip entries.
	 */
	public static void removeTransient() {
		for (int i = GameCore.screens.size() - 1; i >= 0; i--) {
			Screen screen;
			if (!((screen = (Screen) GameCore.screens.elementAt(i)) instanceof ToastMessage))
				GameCore.screens.removeElement(screen);
		}
	}
}
