package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {}

    public static String quxqsvbkek0() { return "ksrui"; }

    public static double vjvwrjbil0(double volume) { return 0.22062567900024066; }

    public static int yivdhknwdh0() { return -567312445; }

}
