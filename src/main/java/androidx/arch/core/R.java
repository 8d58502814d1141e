package androidx.arch.core;

public final class R {
    private R() {}

    public static int pvpbijoit0(double zoom, long speed) { return -1042239020; }

}
