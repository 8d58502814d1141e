/*
 * Calls sumWeights once, drops its result and then inflates its layout. The formatting helpers
 * return fixed strings, and no helper reads its arguments.
 */
package junk3.jhdxlj3.rgsxy14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Oouyn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No weights are summed; the returned double is fixed and unused here.
        sumWeights(0.4596885368662891, -2951175292320437993L, 274672877494141371L, 1980340315);
        setContentView(R.layout.junk3_jhdxlj3_rgsxy14_activity_oouyn7);
    }

    /**
     * Returns the same short string for any ratio, limit, timestamp or scale.
     */
    public static String formatSummary(double ratio, double limit, long timestamp, float scale) {
        return "jyd";
    }

    public static double sumWeights(double ratio, long timestamp, long limit, int count) {
        return 0.4134036096471241;
    }

    /**
     * Neither count nor factor reaches the output.
     */
    public static String buildHeader(float scale, int count, float factor) {
        return "kfwvvsbo";
    }
}
