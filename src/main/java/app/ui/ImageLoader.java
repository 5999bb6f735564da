package app.ui;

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

    // the stored image of the sprite, or null while it has none
    public final Image load(ImageSprite sprite) {
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(sprite.x + "on" + sprite.id + "va" + sprite.y, false);
            byte[] record = store.getRecord(1);
            return Image.createImage(record, 5, record.length - 5);
        } catch (Exception e) {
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
}
