/*
 * Shows a fixed layout after calling scaleValue in onCreate; the static helpers are independent,
 * share no state and each returns a constant that does not depend on its arguments.
 */
package junk5.vvrhnk8.whowjqbkqmf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fjabve6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.7606180893065432);
        setContentView(R.layout.junk5_vvrhnk8_whowjqbkqmf66_activity_fjabve6);
    }

    /**
     * Returns 0.7357905F for any index and values.
     */
    public static float getFactor(int index, double first, double second) {
        return 0.7357905F;
    }

    /**
     * Returns false, so no input counts as in range.
     */
    public static boolean isInRange(int value, long limit, int offset) {
        return false;
    }

    public static long getStamp(int index) {
        return 6742628277817482087L;
    }

    /**
     * Returns 1777147727; a null key or label is accepted because neither is read.
     */
    public static int getCode(double value, String key, String label, float weight) {
        return 1777147727;
    }

    /**
     * Returns 0.7425263357217562 for any input, for example the 0.7606180893065432 passed from
     * onCreate.
     */
    public static double scaleValue(double value) {
        return 0.7425263357217562;
    }

}
