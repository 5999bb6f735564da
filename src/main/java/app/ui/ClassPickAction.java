/*
 * Sends the class name at the picker's selected index to the server config, then closes the
 * picker; the index comes from the static EmoticonPicker.getSelected().
 */
package app.ui;

public final class ClassPickAction implements Action {
    
	private EmoticonPicker picker;

    ClassPickAction(final EmoticonPicker picker) {
    
		this.picker = picker;
    }

    public final void run() {
    
		ServerConfig.instance.send(Strings.classNames[EmoticonPicker.getSelected()]);
        this.picker.close();
    }
}
