package app.game;

import javax.microedition.lcdui.Image;

// Loads the art: a pack is a folder of PNG files in the jar, an image is <pack>/<name>.png.
public final class ResourcePack {
    private static String pack;

    public static void load(String path) {
        pack = path;
    }

    public static Image getImage(String name) {
        String path = pack + "/" + name + ".png";
        try {
            return Image.createImage(path);
        } catch (java.io.IOException e) {
            throw new RuntimeException(path);
        }
    }

    // the pack is no longer read
    public static void release() {
        pack = null;
    }
}
