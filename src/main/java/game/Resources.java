/*
 * Loads and caches PNG images from the jar. The three setters choose the folder, and loadImage
 * builds <folder>/<name>.png from it, returning a cached Image when one is held under that path.
 * clearCache drops the table, and the next load makes a new one. The static block calls
 * Static.regClass(22), and cinitclone starts a new, empty cache.
 */
package game;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

// Loads the art: a pack is a folder of PNG files in the jar, an image is <pack>/<name>.png.
public final class Resources {
    public static Object instance;
    public static Hashtable cache;
    public static String packData;

    static {
        Static.regClass(22);
        cinitclone();
    }

    public static void cinitclone() {
        cache = new Hashtable();
    }

    /**
     * loadData, openPack and setFolder each only set the folder that later loadImage calls read
     * from; none of them loads anything.
     */
    public static void loadData(String pack) {
        packData = pack;
    }

    public static void openPack(String pack) {
        packData = pack;
    }

    public static void setFolder(String folder) {
        packData = folder;
    }

    public static Image loadImage(String name) {
        // With packData "cards" and name "back", the path is "cards/back.png".
        String path = packData + "/" + name + ".png";
        // The cache can be null after clearCache, so it is rebuilt here on demand.
        if (cache == null) {
            cache = new Hashtable();
        }
        // Keyed by the full path, so the same name in two folders gives two entries.
        Image image = (Image) cache.get(path);
        if (image == null) {
            try {
                image = Image.createImage(path);
            } catch (java.io.IOException e) {
                // A missing or unreadable file becomes an unchecked exception whose message is the
                // path.
                throw new RuntimeException(path);
            }
            cache.put(path, image);
        }
        return image;
    }

    public static void clearCache() {
        cache = null;
    }
}
