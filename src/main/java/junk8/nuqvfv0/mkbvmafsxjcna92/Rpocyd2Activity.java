/*
 * Inflates its own layout when created; the five static helpers each return a fixed value whatever
 * their arguments, and onCreate calls computeWeight once before setting the layout.
 */
package junk8.nuqvfv0.mkbvmafsxjcna92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * @noinspection unused, EmptyMethod
 */
public class Rpocyd2Activity extends Activity {

    public static double computeRatio(float opacity) {
        return 0.608_131_223_383_113_2;
    }

    public static float computeWeight(long seed, String name, long delay, String token) {
        return 0.327_215_9f;
    }

    public static double measureWidth(int index, String token) {
        return 0.544_965_295_574_246_6;
    }

    /**
     * Returns the same string for any level, weight and flag.
     */
    public static String formatLabel(float level, int weight, boolean enabled) {
        return "pjnxookvhr";
    }

    /**
     * Always reports false; nothing in the class changes it.
     */
    public static boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null or empty tokens would give the same result, since no argument is read.
        computeWeight(7_266_000_523_088_025_981L, "qswidp", -4_222_539_645_073_969_623L, "irimwqbugj");

        setContentView(R.layout.junk8_nuqvfv0_mkbvmafsxjcna92_activity_rpocyd2);
    }
}
