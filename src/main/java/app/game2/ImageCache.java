/*
 * Caches icon images keyed by x, frame and y, looking first in a static in-memory Vector, then in
 * the record store, then asking the server. getImage returns null on a miss and keeps the
 * requesting Icon in the cache, so later lookups for the same key find it without sending another
 * request. putImage fills or adds the entry and writes a record in the layout loadImage reads, so
 * both must change together.
 */
package app.game2;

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

    public static ImageCache getInstance()
    {
        if (instance == null)
        {
            instance = new ImageCache();
        }
        return instance;
    }

    public final Image getImage(Icon icon)
    {
        Icon cached = findEntry(icon.x, icon.frame, icon.y);
        if (cached != null)
        {
            return cached.image;
        }
        Icon _image = loadImage(icon);
        // A stored image counts only when its alpha matches the requested one, except for x == 1,
        // where any alpha is accepted.
        if (_image != null && (_image.alpha == icon.alpha || icon.x == 1))
        {
            // Keeping the loaded entry lets the next call return from memory without reading the
            // record store.
            cache.addElement(_image);
            return _image.image;
        }
        else
        {
            // not available locally: remember the entry and ask the server for it
            cache.addElement(icon);
            // x == 1 requests by frame alone; other kinds send all three key parts.
            if (icon.x == 1)
            {
                NetworkManager.getInstance().requestFrame(icon.frame);
            }
            else
            {
                NetworkManager.getInstance().requestIcon(icon.x, icon.frame, icon.y);
            }
            return null;
        }
    }

    private static Icon loadImage(Icon icon)
    {
        byte[] record;
        // The record name joins x, "on", frame, "va" and y, so x=2, frame=15, y=0 gives
        // "2on15va0"; putImage builds the same name.
        if ((record = RecordStore.read(icon.x + "on" + icon.frame + "va" + icon.y)) == null)
        {
            return null;
        }
        Icon _image = new Icon();
        byte[] data = null;
        ByteArrayInputStream baos = new ByteArrayInputStream(record);
        DataInputStream dos = new DataInputStream(baos);
        try
        {
            // Record layout is byte x, short frame, byte alpha, byte y, then image bytes to the
            // end.
            _image.x = dos.readByte();
            _image.frame = dos.readShort();
            _image.alpha = dos.readByte();
            _image.y = dos.readByte();
            // On a byte-array stream available() is everything left, i.e. the whole image payload.
            data = new byte[dos.available()];
            dos.read(data);
            _image.image = Image.createImage(data, 0, data.length);
            dos.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            // A failed read or undecodable image returns null, the same as a missing record, so
            // getImage asks the server.
            return null;
        }
        return _image;
    }

    public final void putImage(byte x, Icon icon, byte data[])
    {
        Icon image;
        // Looks up by the x argument, so the entry getImage left after a miss is updated in place.
        if ((image = findEntry(x, icon.frame, icon.y)) != null)
        {
            image.image = Image.createImage(data, 0, data.length);
        }
        else
        {
            image = new Icon(x, icon.frame, icon.alpha, Image.createImage(data, 0, data.length));
            image.y = icon.y;
            cache.addElement(image);
        }
        byte record[] = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try
        {
            dos.writeByte(x);
            dos.writeShort(icon.frame);
            dos.writeByte(icon.alpha);
            dos.writeByte(icon.y);
            dos.write(data);
            record = baos.toByteArray();
            // The record is rewritten even when the entry already existed in memory.
            RecordStore.write(x + "on" + icon.frame + "va" + icon.y, record);
            dos.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Linear scan returning the first entry whose three key fields all match.
     */
    private static Icon findEntry(int x, int frame, int y)
    {
        for (int i = 0; i < cache.size(); i++)
        {
            Icon entry;
            if ((entry = (Icon)cache.elementAt(i)).x == x && entry.frame == frame && entry.y == y)
            {
                return entry;
            }
        }
        return null;
    }

    static
    {
        app.game2.Static.regClass(59);
        cinitclone();
    }

    public static void cinitclone()
    {
        cache = new Vector();
    }
}
