/*
 * Stores one byte blob per name in an MIDP RMS record store. save replaces the whole store, so
 * load can always read record 1. Each method closes the store it opened, even when an error
 * occurs.
 */
package game;

import javax.microedition.rms.RecordStoreNotFoundException;

// Byte blobs kept in RMS, one record store per name.
public final class RecordStorage {

    /**
     * Returns null when the store does not exist or has no records. Other errors are printed and
     * also give null.
     */
    public static byte[] load(String name) {
        javax.microedition.rms.RecordStore store = null;
        try {
            // Opened with false, so loading never creates a store.
            store = javax.microedition.rms.RecordStore.openRecordStore(name, false);
            if (store.getNumRecords() == 0) {
                return null;
            }
            // Record IDs start at 1, and save deletes the store before adding, so record 1 is the
            // last blob saved.
            return store.getRecord(1);
        } catch (RecordStoreNotFoundException e) {
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs after each return above, so the store is closed on every path.
            close(store);
        }
    }

    public static void save(String name, byte[] data) {
        javax.microedition.rms.RecordStore store = null;
        try {
            try {
                // Deleting first means the new data gets record ID 1 in a fresh store. A missing
                // store is simply skipped.
                javax.microedition.rms.RecordStore.deleteRecordStore(name);
            } catch (RecordStoreNotFoundException e) {
            }
            store = javax.microedition.rms.RecordStore.openRecordStore(name, true);
            store.addRecord(data, 0, data.length);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(store);
        }
    }

    /**
     * Accepts null, for a store that failed to open, and ignores any error while closing.
     */
    static void close(javax.microedition.rms.RecordStore store) {
        if (store != null) {
            try {
                store.closeRecordStore();
            } catch (Exception e) {
            }
        }
    }
}
