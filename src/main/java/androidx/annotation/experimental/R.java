package androidx.annotation.experimental;

public final class R {
    private R() {}

    public static int esmgsgnls0() { return -165298564; }

    public static double fjgc0(double dx) { return 0.25316004214212007; }

    public static void gcjlfyvpvl0(
            String scene,
            float intensity,
            String trigger) {}

    public static int odwlqwqim0(long weight) { return 382673793; }

    public static float osre0(long rotation) { return 0.14548028f; }

}
