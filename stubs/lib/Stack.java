// Stand-in for the converter's runtime class lib.Stack: holds the indices of the registered
// classes and re-initialises (cinitclones) or clears (clears) their static state by index.
package lib;

import java.util.Vector;

public abstract class Stack {
    protected final Vector registered;

    protected Stack(Vector registered) {
        this.registered = registered;
    }

    public abstract void cinitclones(int index);

    public abstract void clears(int index);

    public void cinitclone() {
        for (int i = 0; i < registered.size(); i++) {
            cinitclones(((Integer) registered.elementAt(i)).intValue());
        }
    }
}
