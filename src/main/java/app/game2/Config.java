/*
 * Fills the shared string tables; cinitclone runs once from the static block and can be called
 * again to replace each table it sets with fresh arrays.
 */
package app.game2;

// String tables: the game names, emoticon and animation codes, the money and level/score suffixes.
public final class Config {
    public static String currency;
    public static String levelSuffix;
    public static String scoreSuffix;
    public static String[] gameNames;
    public static String[] emoteCodes;
    public static String[] iconCodes;
    public static String[] emoticonNames;
    // named by the registry (Static)
    public static String[] keys;
    public static String[] values;
    public static String version;

    static {
        cinitclone();
    }

    /**
     * keys, values and version are not touched here.
     */
    public static void cinitclone() {
        emoticonNames = new String[]{":)", ":(", ":D", ";)", ":P", ":O", ":*", "8)", ":'(", ":@", ":|", ":$", ":-/",
                ":-?", "=))", "B-)", "O:)", ">:)", ":-&", "(y)", "(n)", "<3", "</3", "@};-", ":-h"};
        // This is the same array, not a copy, so changing an element through either name changes
        // both.
        iconCodes = emoticonNames;
        emoteCodes = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
        gameNames = new String[]{"T.Lên", "Phỏm", "Caro", "C.Tướng", "X.Dách", "Cào", "Binh", "X.Tố"};
        currency = " xu";
        levelSuffix = " cấp";
        scoreSuffix = " điểm";
    }
}
