// Stand-in for the converter's runtime class lib.MIDlet: the project's MIDlets extend it,
// and through it the MIDP host (MicroEmulator) runs them as javax.microedition MIDlets.
package lib;

public abstract class MIDlet extends javax.microedition.midlet.MIDlet {
}
