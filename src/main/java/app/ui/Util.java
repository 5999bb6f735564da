/*
 * Static helpers with no shared state except the Random. Each setting lives in its own record
 * store, named "setting." plus the key, that holds one 4-byte big-endian record. readSetting
 * returns 0 when the store is missing or on any failure. The trigonometry works in whole degrees
 * and returns results scaled by 1024 and truncated toward zero; angle inverts sin by search.
 */
package app.ui;

import java.util.Random;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

// Helper: int settings in RMS (a record store each), a log, trigonometry in degrees (values scaled
// by 1024), random numbers.
public final class Util {
    private static final Random generator = new Random();

    public static int readSetting(String key) {
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore("setting." + key, false);
            byte[] value = store.getRecord(1);
            // Rebuilds the big-endian int; bytes 00 00 01 02 give 258.
            return (value[0] & 255) << 24 | (value[1] & 255) << 16 | (value[2] & 255) << 8 | value[3] & 255;
        } catch (RecordStoreNotFoundException e) {
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            close(store);
        }
    }

    public static void saveSetting(String key, int value) {
        RecordStore store = null;
        try {
            try {
                // Deleting first leaves the new store with a single record, which gets id 1, the
                // id readSetting reads.
                RecordStore.deleteRecordStore("setting." + key);
            } catch (RecordStoreNotFoundException e) {
            }
            store = RecordStore.openRecordStore("setting." + key, true);
            byte[] record = {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
            store.addRecord(record, 0, record.length);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(store);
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

    public static void log(String text) {
        System.out.println(text);
    }

    public static int toAngle(int degrees) {
        // Java's % keeps the sign, so -30 gives -30 here, and adding 360 gives 330.
        degrees %= 360;
        if (degrees < 0) {
            degrees += 360;
        }
        return degrees;
    }

    public static int sin(int degrees) {
        return (int) (Math.sin(Math.toRadians(toAngle(degrees))) * 1024);
    }

    public static int cos(int degrees) {
        return (int) (Math.cos(Math.toRadians(toAngle(degrees))) * 1024);
    }

    // direction of the vector (dx, dy), y pointing up, in degrees 0..359
    public static int angle(int dx, int dy) {
        int length = distance(0, 0, dx, dy);
        if (length == 0) {
            return 0;
        }
        int degrees = 0;
        // Steps up until sin(d)/1024 reaches |dy|/length, giving the first-quadrant angle rounded
        // up. For (3,4), length 5 needs sin(d) of at least 819.2: sin(53) is 817 and sin(54) is
        // 828, so the result is 54.
        while (degrees < 90 && sin(degrees) * length < Math.abs(dy) * 1024) {
            degrees++;
        }
        // Mirrors the result into the right quadrant; (-3,-4) goes 54, then 126, then 234.
        if (dx < 0) {
            degrees = 180 - degrees;
        }
        if (dy < 0) {
            degrees = 360 - degrees;
        }
        return toAngle(degrees);
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        int dx = x2 - x1;
        int dy = y2 - y1;
        // The square root is truncated, so (0,0) to (1,1) gives 1.
        return (int) Math.sqrt(dx * dx + dy * dy);
    }

    public static int random(int bound) {
        return generator.nextInt(bound);
    }
}
