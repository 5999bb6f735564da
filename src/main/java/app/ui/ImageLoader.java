/*
 * load and store share one in-memory list of sprites keyed by x, id and y. They also share one RMS
 * store per key, whose single record holds a 5-byte header and then the PNG. load answers from the
 * list, then from RMS, and otherwise asks the server and returns null. store, given the server's
 * bytes, sets the listed sprite's image and writes the record.
 */
package app.ui;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

// The avatar and badge images, kept in RMS as "<x>on<id>va<y>": [x:1] [id:2] [version:1] [y:1] [PNG].
public final class ImageLoader {
    private static ImageLoader instance;

    public static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    // images already had (or asked for, with no image yet)
    private final Vector sprites = new Vector();

    // the image of the sprite from memory, then RMS; otherwise asks the server and gives null until it answers
    public final Image load(ImageSprite sprite) {
        // The first listed match wins. Its image may still be null while a request is pending.
        for (int i = 0; i < this.sprites.size(); ++i) {
            ImageSprite had = (ImageSprite) this.sprites.elementAt(i);
            if (had.x == sprite.x && had.id == sprite.id && had.y == sprite.y) {
                return had.image;
            }
        }
        // Listing the sprite before the RMS lookup means a later load returns this null entry
        // instead of asking the server again; only store fills it in.
        this.sprites.addElement(sprite);
        RecordStore store = null;
        try {
            // The store is opened without create, so a missing store throws and falls to the
            // request branch.
            store = RecordStore.openRecordStore(sprite.x + "on" + sprite.id + "va" + sprite.y, false);
            byte[] record = store.getRecord(1);
            // The 5 header bytes are skipped; the PNG starts at offset 5.
            return sprite.image = Image.createImage(record, 5, record.length - 5);
        } catch (Exception e) {
            // Images with x equal to 1 are requested by id alone; the others by x, id and y.
            if (sprite.x == 1) {
                Requests.getInstance().requestStoredImage(sprite.id);
            } else {
                Requests.getInstance().requestImage(sprite.x, sprite.id, sprite.y);
            }
            return null;
        } finally {
            if (store != null) {
                try {
                    store.closeRecordStore();
                } catch (Exception e) {
                }
            }
        }
    }

    // an image the server sent: kept in memory and in RMS
    public final void store(ImageSprite sprite, byte[] png) {
        ImageSprite had = null;
        for (int i = 0; i < this.sprites.size(); ++i) {
            ImageSprite one = (ImageSprite) this.sprites.elementAt(i);
            // Unlike load, this loop keeps the last match, not the first.
            if (one.x == sprite.x && one.id == sprite.id && one.y == sprite.y) {
                had = one;
            }
        }
        // A sprite not yet listed is added, so later loads find it in memory.
        if (had == null) {
            this.sprites.addElement(had = sprite);
        }
        had.image = Image.createImage(png, 0, png.length);
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(sprite.x + "on" + sprite.id + "va" + sprite.y, true);
            byte[] record = new byte[png.length + 5];
            record[0] = sprite.x;
            // The id is written as two bytes, high first, so only its low 16 bits are kept.
            record[1] = (byte) (sprite.id >> 8);
            record[2] = (byte) sprite.id;
            record[3] = sprite.flags;
            record[4] = sprite.y;
            System.arraycopy(png, 0, record, 5, png.length);
            // A new store gets record 1 by addRecord, and an existing one has record 1
            // overwritten, so each key keeps one record.
            if (store.getNumRecords() == 0) {
                store.addRecord(record, 0, record.length);
            } else {
                store.setRecord(1, record, 0, record.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (store != null) {
                try {
                    store.closeRecordStore();
                } catch (Exception e) {
                }
            }
        }
    }
}
