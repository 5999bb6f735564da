/*
 * Keeps images in a memory list and in persistent storage, keyed by type, id and variant. getImage
 * tries memory, then storage, and otherwise asks the server through Requests and returns null.
 * When the server data arrives, store puts the image in memory and writes it to storage in the
 * same byte layout that loadFromStore reads.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class ImageCache
{
    public static ImageCache instance;
    public static Vector cache;
    static
    {
        Static.regClass(59);
        cinitclone();
    }
    
    public static ImageCache getInstance() {
        if (ImageCache.instance == null) {
            ImageCache.instance = new ImageCache();
        }
        return ImageCache.instance;
    }
    
    public final Image getImage(ImageRecord request) {
        // A placeholder added below is found here too, so repeated calls return its image (null
        // until store fills it) without sending a second request.
        ImageRecord cached = findCached(request.type, request.id, request.variant);
        if (cached != null) {
            return cached.image;
        }

        ImageRecord stored = loadFromStore(request);
        // A stored copy is used only when its version matches the requested one, while type 1
        // images are taken at any version.
        if ((stored != null) && ((stored.version == request.version) || (request.type == 1))) {
            ImageCache.cache.addElement(stored);
            return stored.image;
        }
        ImageCache.cache.addElement(request);
        if (request.type == 1) {
            Requests.getInstance().requestIcon(request.id);
        } else {
            Requests.getInstance().requestImage(request.type, request.id, request.variant);
        }
        return null;
    }
    
    private static ImageRecord loadFromStore(ImageRecord request) {
        byte[] bytes;
        // The storage key joins type, id and variant, so type 2, id 15, variant 0 reads the entry
        // "2on15va0".
        if ((bytes = Storage.load(new StringBuffer(String.valueOf(request.type)).append("on").append(request.id).append("va").append(request.variant).toString())) == null) {
            return null;
        }
        ImageRecord record = new ImageRecord();
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        DataInputStream stream1 = new DataInputStream(stream);
        try {
            record.type = stream1.readByte();
            record.id = stream1.readShort();
            record.version = stream1.readByte();
            record.variant = stream1.readByte();
            // Whatever follows the five header bytes (type, two-byte id, version, variant) is the
            // encoded image.
            bytes = new byte[stream1.available()];
            stream1.read(bytes);
            record.image = Image.createImage(bytes, 0, bytes.length);
            stream1.close();
        } catch (Exception exception) {
            exception.printStackTrace();
            // A read or decode failure counts as a miss, so getImage requests the image again.
            return null;
        }
        return record;
    }
    
    public final void store(byte type, ImageRecord request, byte[] data) {
        ImageRecord record = findCached(type, request.id, request.variant);
        if (record != null) {
            record.image = Image.createImage(data, 0, data.length);
        } else {
            ImageRecord added = new ImageRecord(type, request.id, request.version, Image.createImage(data, 0, data.length));
            added.variant = request.variant;
            ImageCache.cache.addElement(added);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream stream1 = new DataOutputStream(stream);
        try {
            stream1.writeByte(type);
            stream1.writeShort(request.id);
            // When a placeholder already exists, its version is the one saved with the data.
            stream1.writeByte(record != null ? record.version : request.version);
            stream1.writeByte(request.variant);
            stream1.write(data);
            data = stream.toByteArray();
            Storage.save(new StringBuffer(String.valueOf(type)).append("on").append(request.id).append("va").append(request.variant).toString(), data);
            stream1.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    
    private static ImageRecord findCached(int type, int id, int variant) {
        // Linear search, where the first record matching all three keys wins.
        for (int index0 = 0; index0 < ImageCache.cache.size(); index0++) {
            ImageRecord record;
            if (((record = (ImageRecord) ImageCache.cache.elementAt(index0)).type == type) && (record.id == id) && (record.variant == variant)) {
                return record;
            }
        }
        return null;
    }
    
    public static void cinitclone()
    {
        ImageCache.cache = new Vector();
    }
}
