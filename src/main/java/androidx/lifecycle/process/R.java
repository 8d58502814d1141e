package androidx.lifecycle.process;

public final class R {
    private R() {}

    public static void vkhpbp0(
            int count,
            boolean isEncrypted,
            float density,
            double fraction) {}

}
