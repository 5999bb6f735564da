/*
 * Only closes the given EmoticonPicker and sends nothing.
 */
package app.ui;

public final class ConfirmAction implements Action {
    
	private EmoticonPicker picker;

    ConfirmAction(final EmoticonPicker picker) {
    
        this.picker = picker;
    }

    public final void run() {
    
        this.picker.close();
    }
}
