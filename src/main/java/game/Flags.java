package game;

// Static state of Flags that the registry (Static) re-initialises and clears.
public final class Flags {
    public static boolean flagA;
    public static boolean flagB;
    public static boolean flagC;

    public static void cinitclone() {
    }
}
