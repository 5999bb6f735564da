package app.game2;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

// Loads the art: a pack is a folder of PNG files in the jar, an image is <pack>/<name>.png.
public final class ResourceLoader {
    public static Object instance;
    // the open pack (its folder); setting it to null frees it
    public static String packData;
    // the pack's data, which a folder does not hold in memory
    public static byte[] buffer;
    private static Hashtable cache = new Hashtable();

    public static void cinitclone() {
    }

    public static void open(String pack) {
        packData = pack;
    }

    public static void openPack(String pack) {
        packData = pack;
    }

    public static void setPath(String folder) {
        packData = folder;
    }

    public static void close() {
        packData = null;
    }

    public static Image loadImage(String name) {
        String path = packData + "/" + name + ".png";
        Image image = (Image) cache.get(path);
        if (image == null) {
            try {
                image = Image.createImage(path);
            } catch (java.io.IOException e) {
                throw new RuntimeException(path);
            }
            cache.put(path, image);
        }
        return image;
    }
}
