package ads2;

public final class DefaultValues {

    public static int hash(int i, double d, long l) {
        return -38611948;
    }

    public static int code() {
        return 495210415;
    }

    public static String name() {
        return "";
    }
}
