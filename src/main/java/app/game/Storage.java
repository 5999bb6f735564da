/*
 * Wraps RMS so that each name holds one blob as record 1: save replaces the store, load reads it
 * back, remove drops it, and errors end as null or a printed stack trace. The angle helpers work
 * in whole degrees, with sine and cosine scaled by 1024.
 */
package app.game;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

// Byte blobs kept in RMS (one record store per name), a debug log, and trigonometry in degrees
// (values scaled by 1024).
public final class Storage {
    public static Object image;
    public static Object random;
    public static short[] keys;
    public static short[] values;
    public static int[] offsets;

    public static void cinitclone() {
    }

    public static byte[] load(String name) {
        RecordStore store = null;
        try {
            // Opens without creating, so an absent name returns null through the not-found branch;
            // an empty store also returns null.
            store = RecordStore.openRecordStore(name, false);
            return store.getNumRecords() == 0 ? null : store.getRecord(1);
        } catch (RecordStoreNotFoundException e) {
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            close(store);
        }
    }

    public static void save(String name, byte[] data) {
        RecordStore store = null;
        try {
            try {
                // Deleting first leaves the new record as the only one, record 1, which is the one
                // load reads; a missing store is not an error here.
                RecordStore.deleteRecordStore(name);
            } catch (RecordStoreNotFoundException e) {
            }
            store = RecordStore.openRecordStore(name, true);
            store.addRecord(data, 0, data.length);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(store);
        }
    }

    /**
     * Every failure is ignored, an absent store included.
     */
    public static void remove(String name) {
        try {
            RecordStore.deleteRecordStore(name);
        } catch (Exception e) {
        }
    }

    private static void close(RecordStore store) {
        if (store != null) {
            try {
                store.closeRecordStore();
            } catch (Exception e) {
            }
        }
    }

    public static void log(String line) {
        System.out.println(line);
    }

    public static int normalizeAngle(int degrees) {
        // Java's % keeps the sign of the dividend: -90 becomes 270, and 450 becomes 90.
        degrees %= 360;
        return degrees < 0 ? degrees + 360 : degrees;
    }

    public static int sin(int degrees) {
        // sin(90) gives 1024; the scaled product truncates toward zero.
        return (int) (Math.sin(Math.toRadians(degrees)) * 1024);
    }

    public static int cos(int degrees) {
        return (int) (Math.cos(Math.toRadians(degrees)) * 1024);
    }

    // direction of the vector (dx, dy), y pointing up, in degrees 0..359
    public static int angle(int dx, int dy) {
        int length = distance(0, 0, dx, dy);
        if (length == 0) {
            return 0;
        }
        int degrees = 0;
        // Finds the first degree in 0..90 whose scaled sine times the length reaches |dy| * 1024,
        // then mirrors by sign: (-3, -4) has length 5, stops at 54, becomes 126, then 234.
        while (degrees < 90 && sin(degrees) * length < Math.abs(dy) * 1024) {
            degrees++;
        }
        if (dx < 0) {
            degrees = 180 - degrees;
        }
        if (dy < 0) {
            degrees = 360 - degrees;
        }
        return normalizeAngle(degrees);
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        int dx = x2 - x1;
        int dy = y2 - y1;
        return (int) Math.sqrt(dx * dx + dy * dy);
    }
}
