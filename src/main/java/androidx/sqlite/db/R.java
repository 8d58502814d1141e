package androidx.sqlite.db;

public final class R {
    private R() {}

    public static double cfsawg0() { return 0.5809660881095996; }

    public static int lsgexmvxfq0() { return -1660939197; }

    public static float rxsb0() { return 0.025301397f; }

    public static boolean tbavebjh0() { return false; }

    public static void uousgkv0(
            int scale,
            float elevation,
            String focus,
            double volume) {}

}
