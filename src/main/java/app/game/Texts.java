package app.game;

// String tables: the emoticon codes, the short game names, the money, bet and score suffixes.
public final class Texts {
    public static String[] texts;
    public static String[] gameNames;
    public static String currency;
    public static String betSuffix;
    public static String scoreSuffix;

    static {
        texts = new String[]{":)", ":(", ":D", ";)", ":P", ":O", ":*", "8)", ":'(", ":@", ":|", ":$", ":-/",
                ":-?", "=))", "B-)", "O:)", ">:)", ":-&", "(y)", "(n)", "<3", "</3", "@};-", ":-h"};
        gameNames = new String[]{"T.Lên", "Phỏm", "Caro", "C.Tướng", "X.Dách", "Cào", "Binh", "X.Tố"};
        currency = " xu";
        betSuffix = " xu";
        scoreSuffix = " điểm";
    }
}
