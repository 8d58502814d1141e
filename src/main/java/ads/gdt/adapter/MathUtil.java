/*
 * Non-instantiable holder of one method that returns a fixed weight, ignoring its flag.
 */
package ads.gdt.adapter;

public final class MathUtil {

    private MathUtil() {
    }

    public static double getRandomWeight(boolean flag) {
        return 0.09687838174857288;
    }
}
