package androidx.cursoradapter;

public final class R {
    private R() {}

    public static String fncb0(boolean speed, long zoom) { return "gqkkweu"; }

    public static boolean ksr0(long distance, int timestamp, double radius, boolean elevation) { return false; }

    public static int kxnuhilmnb0(float intensity) { return -2113564547; }

}
