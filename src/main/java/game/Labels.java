/*
 * Holds the string tables the game shows: emoticon and animation codes, short game labels, and the
 * money, level and score suffixes. The static block calls Static.regClass(61) and then fills the
 * tables through cinitclone, which the registry can call again to restore them.
 */
package game;

// String tables: emoticon and animation codes, the short game labels, the money and level/score suffixes.
public final class Labels {
    public static String[] animationCodes;
    public static String[] iconCodes;
    public static String[] emoticons;
    public static String[] pieceLabels;
    public static String currency;
    public static String levelSuffix;
    public static String scoreSuffix;
    public static String[] items;
    public static String[] names;
    public static String[] values;

    static {
        Static.regClass(61);
        cinitclone();
    }

    public static void cinitclone() {
        emoticons = new String[]{":)", ":(", ":D", ";)", ":P", ":O", ":*", "8)", ":'(", ":@", ":|", ":$", ":-/",
                ":-?", "=))", "B-)", "O:)", ">:)", ":-&", "(y)", "(n)", "<3", "</3", "@};-", ":-h"};
        // Both names point to the same array, so a change through either one shows in both.
        iconCodes = emoticons;
        animationCodes = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
        // Eight short game labels, kept in this fixed order.
        pieceLabels = new String[]{"T.Lên", "Phỏm", "Caro", "C.Tướng", "X.Dách", "Cào", "Binh", "X.Tố"};
        // Each suffix starts with a space so it can be appended straight after a number.
        currency = " xu";
        levelSuffix = " cấp";
        scoreSuffix = " điểm";
    }
}
