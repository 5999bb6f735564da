// Stand-in for the converter's runtime class lib.Display: hands the MIDlet's canvas to the
// host's javax.microedition.lcdui.Display.
package lib;

public class Display {
    private final javax.microedition.lcdui.Display display;

    private Display(javax.microedition.lcdui.Display display) {
        this.display = display;
    }

    public static Display getDisplay(MIDlet midlet) {
        return new Display(javax.microedition.lcdui.Display.getDisplay(midlet));
    }

    public void setCurrent(Canvas canvas) {
        display.setCurrent(canvas);
    }
}
