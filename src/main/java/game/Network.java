package game;

// Static state of Network that the registry (Static) re-initialises and clears.
public final class Network {
    public static Object instance;
    public static Object list;

    public static void cinitclone() {
    }
}
