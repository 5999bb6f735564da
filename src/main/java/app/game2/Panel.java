package app.game2;

import java.util.Vector;

// A part of a screen that is shown or hidden, with what it holds: a value (the row it starts at),
// content, a list, text fields and labels, and the screen it belongs to.
public final class Panel {
    public boolean visible = true;
    public int value;
    public Object content;
    private Vector list = new Vector();
    private TextField[] fields;
    private String[] labels;
    private Screen2 screen;

    static Vector getList(Panel panel) {
        return panel.list;
    }

    static void setFields(Panel panel, TextField[] fields) {
        panel.fields = fields;
    }

    static void setLabels(Panel panel, String[] labels) {
        panel.labels = labels;
    }

    static void setScreen(Panel panel, Screen2 screen) {
        panel.screen = screen;
    }
}
