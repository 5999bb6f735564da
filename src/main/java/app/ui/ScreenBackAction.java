/*
 * Calls goBack on the held InfoScreen.
 */
package app.ui;

public final class ScreenBackAction implements Action {
    
	private InfoScreen screen;

    ScreenBackAction(InfoScreen screen) {
    
		this.screen = screen;
    }

    public final void run() {
    
		this.screen.goBack();
    }
}
