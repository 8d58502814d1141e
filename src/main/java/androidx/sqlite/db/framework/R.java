package androidx.sqlite.db.framework;

public final class R {
    private R() {}

    public static int ahqq0(int zoom) { return 985420937; }

    public static double ewcju0(float id, double duration, int elapsedTime, int seconds) { return 0.637429373557203; }

    public static long kwnrp0(float rotation, float volume, boolean seconds) { return 7028612827423508431l; }

    public static String tqyxoxycy0() { return "lubbnpkk"; }

    public static float vokdcrma0(String start, boolean height) { return 0.5157973f; }

}
