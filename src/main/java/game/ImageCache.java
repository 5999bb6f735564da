/*
 * Caches sprite images in memory and fetches missing ones from the lobby server; images of
 * category 1 are also kept in record storage. getImage looks up category, id and variant in a
 * shared list, then in the stored record, and otherwise registers the request, asks the server and
 * returns null. storeImage is the counterpart: it installs the received bytes and writes them to
 * storage in the layout that loadStoredImage reads.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class ImageCache {
    public static ImageCache instance;
    /**
     * Shared list of Sprite entries, matched on category, id and variant; it is created in the
     * static initializer.
     */
    public static Vector vector;

    static {
        Static.regClass(59);
        cinitclone();
    }

    public static ImageCache getInstance() {
        if (ImageCache.instance == null) {
            ImageCache.instance = new ImageCache();
        }
        return ImageCache.instance;
    }

    public final Image getImage(final Sprite sprite) {
        final Sprite entry;
        if ((entry = findEntry(sprite.category, sprite.id, sprite.variant)) != null) {
            return entry.image;
        }
        Sprite obj = null;
        if (sprite.category == 1) {
            obj = loadStoredImage(sprite);
        }
        // A stale stored version is treated like a missing one. The requested sprite is added to
        // the list before the server is asked, so later calls find it and return its image instead
        // of sending the request again.
        if (obj == null || obj.version != sprite.version) {
            ImageCache.vector.addElement(sprite);
            if (sprite.category == 1) {
                LobbyClient.getInstance().requestStoredImage(sprite.id);
            } else {
                LobbyClient.getInstance().requestImage(sprite.category, sprite.id, sprite.variant);
            }
            return null;
        }
        ImageCache.vector.addElement(obj);
        return obj.image;
    }

    private static Sprite loadStoredImage(final Sprite obj) {
        final byte[] c;
        // The record key joins the fields: category 1, id 25 and variant 0 give 1on25va0, and
        // storeImage builds the same key.
        if ((c = RecordStorage.load(new StringBuffer().append(obj.category).append("on").append(obj.id).append("va").append(obj.variant).toString())) == null) {
            return null;
        }
        final Sprite sprite = new Sprite();
        final ByteArrayInputStream in = new ByteArrayInputStream(c);
        final DataInputStream dataInputStream = new DataInputStream(in);
        try {
            sprite.category = dataInputStream.readByte();
            sprite.id = dataInputStream.readShort();
            sprite.version = dataInputStream.readByte();
            sprite.variant = dataInputStream.readByte();
            // Everything after the 5 header bytes (byte, short, byte, byte) is the encoded image.
            final byte[] b = new byte[dataInputStream.available()];
            dataInputStream.read(b);
            sprite.image = Image.createImage(b, 0, b.length);
            dataInputStream.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return sprite;
    }

    public final void storeImage(final byte category, final Sprite sprite, final byte[] array) {
        final Sprite entry;
        // Updating the existing entry in place fills the entry that getImage added, so the next
        // getImage call returns the new image.
        if ((entry = findEntry(category, sprite.id, sprite.variant)) != null) {
            entry.image = Image.createImage(array, 0, array.length);
        } else {
            ImageCache.vector.addElement(new Sprite(category, sprite.id, sprite.version, Image.createImage(array, 0, array.length)));
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(out);
        try {
            dataOutputStream.writeByte(category);
            dataOutputStream.writeShort(sprite.id);
            // An existing entry keeps its own version in the stored record; a new entry takes the
            // sprite's version.
            dataOutputStream.writeByte(entry != null ? entry.version : sprite.version);
            dataOutputStream.writeByte(sprite.variant);
            dataOutputStream.write(array);
            final byte[] byteArray = out.toByteArray();
            RecordStorage.save(new StringBuffer().append(category).append("on").append(sprite.id).append("va").append(sprite.variant).toString(), byteArray);
            dataOutputStream.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static Sprite findEntry(final int category, final int id, final int variant) {
        for (int i = 0; i < ImageCache.vector.size(); ++i) {
            final Sprite sprite;
            if ((sprite = (Sprite)ImageCache.vector.elementAt(i)).category == category && sprite.id == id && sprite.variant == variant) {
                return sprite;
            }
        }
        return null;
    }

    public static void cinitclone() {
        ImageCache.vector = new Vector();
    }
}
