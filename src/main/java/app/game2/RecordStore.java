/*
 * Keeps small byte data in RMS stores, one whole value per named store held as its first record,
 * plus an append-only "log" store. Each call opens its store, works on it and closes it again in a
 * finally block through close(), so no store stays open between calls.
 */
package app.game2;

// Records in RMS, one record store per name, and a log record store.
public final class RecordStore {
    public static byte[] read(String name) {
        javax.microedition.rms.RecordStore store = null;
        try {
            // false means a missing store is not created; the exception that follows makes read
            // return null, as any other failure does.
            store = javax.microedition.rms.RecordStore.openRecordStore(name, false);
            return store.getRecord(1);
        } catch (Exception e) {
            return null;
        } finally {
            close(store);
        }
    }

    public static void write(String name, byte[] data) {
        javax.microedition.rms.RecordStore store = null;
        try {
            // The first record added to a new store gets id 1, so later writes overwrite that same
            // record, the one read() fetches.
            store = javax.microedition.rms.RecordStore.openRecordStore(name, true);
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(store);
        }
    }

    public static void log(String line) {
        javax.microedition.rms.RecordStore store = null;
        try {
            byte[] record = line.getBytes("UTF-8");
            store = javax.microedition.rms.RecordStore.openRecordStore("log", true);
            // Each call adds a new record, so the log grows by one entry per line.
            store.addRecord(record, 0, record.length);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(store);
        }
    }

    private static void close(javax.microedition.rms.RecordStore store) {
        if (store != null) {
            try {
                // A failed close is ignored.
                store.closeRecordStore();
            } catch (Exception e) {
            }
        }
    }
}
