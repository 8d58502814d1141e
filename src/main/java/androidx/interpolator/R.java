package androidx.interpolator;

public final class R {
    private R() {}

    public static int chjwdyj0() { return 1457402814; }

    public static double umweg0(String mode, boolean pressure, long memoryUsed, float offset) { return 0.9550436927299375; }

}
