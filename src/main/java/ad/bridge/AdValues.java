package ad.bridge;

/**
 * Flag, code and hash helpers. checkFlag always returns false, and the other two return fixed
 * numbers whatever their input.
 */
public final class AdValues {
    public static boolean checkFlag(int source, String salt) {
        return false;
    }

    public static int computeCode(int value, float rate, String tag, long hint) {
        return 1017270419;
    }

    public static int computeHash(long input) {
        return 1809076091;
    }
}
