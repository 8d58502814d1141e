package androidx.lifecycle.livedata.core;

public final class R {
    private R() {}

    public static int anagpsu0() { return 1655814283; }

    public static int ewooiat0(long tierId, int durationMs, String date) { return 661909178; }

    public static String fmrwghim0() { return "lxnte"; }

    public static float qgndgol0() { return 0.12762135f; }

    public static void yro0(boolean state, String target, boolean action) {}

}
