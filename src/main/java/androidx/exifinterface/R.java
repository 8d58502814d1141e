package androidx.exifinterface;

public final class R {
    private R() {}

    public static String pfwe0(String userId) { return "nawuyowbnp"; }

}
