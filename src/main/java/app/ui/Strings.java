package app.ui;

// String tables: the emoticon codes (sent, and shown as icons in a popup), the animated emoticon
// codes ("~1".."~10"), the short game labels and the money and score suffixes.
public final class Strings {
    public static String[] classNames = {":)", ":(", ":D", ";)", ":P", ":O", ":*", "8)", ":'(", ":@", ":|", ":$", ":-/",
            ":-?", "=))", "B-)", "O:)", ">:)", ":-&", "(y)", "(n)", "<3", "</3", "@};-", ":-h"};
    public static String[] iconNames = classNames;
    public static String[] emoticonCodes = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    public static String[] gameLabels = {"T.L\u00ean", "Ph\u1ecfm", "Caro", "C.T\u01b0\u1edbng", "X.D\u00e1ch", "C\u00e0o", "Binh", "X.T\u1ed1"};
    public static String currency = " xu";
    public static String costUnit = " xu";
    public static String rewardUnit = " \u0111i\u1ec3m";
}
