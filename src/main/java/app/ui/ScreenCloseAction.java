/*
 * Closes the held InfoScreen through the static InfoScreen.close.
 */
package app.ui;

public final class ScreenCloseAction implements Action {
    
	private InfoScreen screen;

    ScreenCloseAction(InfoScreen screen) {
    
		this.screen = screen;
    }

    public final void run() {
    
        InfoScreen.close(this.screen);
    }
}
