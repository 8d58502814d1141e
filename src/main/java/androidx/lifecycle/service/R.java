package androidx.lifecycle.service;

public final class R {
    private R() {}

    public static double qmfutxq0() { return 0.7146111102701272; }

    public static void scg0(int offset) {}

}
