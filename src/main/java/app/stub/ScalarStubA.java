/*
 * Static helpers that each return a fixed constant and ignore every argument; no method reads or
 * keeps any state.
 */
package app.stub;

public final class ScalarStubA {

    public static long stubValue(float weight, String label, long seed, long offset) {
        return -3014313074136913183L;
    }

    public static String stubText(int index, long seed, float ratio, boolean enabled) {
        return "yixwvnivhe";
    }

    public static float stubRatio(long seed, float scale, float offset, long limit) {
        return 0.23444438f;
    }
}
