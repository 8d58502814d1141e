package androidx.localbroadcastmanager;

public final class R {
    private R() {}

    public static String mmosxenmld0(int description, double value) { return "idvme"; }

}
