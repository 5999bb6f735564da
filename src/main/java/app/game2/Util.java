package app.game2;

import java.util.Random;

// Helper: trigonometry in degrees (values scaled by 1024), random numbers and int settings in RMS.
public final class Util {
    private static final Random generator = new Random();

    public static int normalizeAngle(int degrees) {
        degrees %= 360;
        if (degrees < 0) {
            degrees += 360;
        }
        return degrees;
    }

    public static int sin(int degrees) {
        return (int) (Math.sin(Math.toRadians(normalizeAngle(degrees))) * 1024);
    }

    public static int cos(int degrees) {
        return (int) (Math.cos(Math.toRadians(normalizeAngle(degrees))) * 1024);
    }

    // direction of the vector (dx, dy), y pointing up, in degrees 0..359
    public static int angle(int dx, int dy) {
        int length = distance(0, 0, dx, dy);
        if (length == 0) {
            return 0;
        }
        int degrees = 0;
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

    public static int random(int bound) {
        return generator.nextInt(bound);
    }

    // a setting is a record store of its own holding the int
    public static int loadSetting(String key) {
        byte[] value = RecordStore.read("setting." + key);
        return value == null ? 0 : (value[0] & 255) << 24 | (value[1] & 255) << 16 | (value[2] & 255) << 8 | value[3] & 255;
    }

    public static void saveSetting(String key, int value) {
        RecordStore.write("setting." + key, new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value});
    }
}
