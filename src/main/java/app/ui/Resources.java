package app.ui;

import java.io.IOException;

import javax.microedition.lcdui.Image;

// Loads the art: a pack is a folder of PNG files in the jar, an image is <pack>/<name>.png.
// bundle is the pack open; setting it to null closes it.
public final class Resources {
    public static String bundle;

    public static void load(String pack) {
        bundle = pack;
    }

    public static Image loadImage(String name) {
        String path = bundle + "/" + name + ".png";
        try {
            return Image.createImage(path);
        } catch (IOException e) {
            throw new RuntimeException(path);
        }
    }
}
