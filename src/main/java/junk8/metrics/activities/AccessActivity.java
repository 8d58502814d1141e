/*
 * Displays one layout on creation; every static helper ignores its arguments and either returns a
 * fixed value or does nothing, so nothing is stored between calls.
 */
package junk8.metrics.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AccessActivity extends Activity {
    public static double getRate(
            double base,
            boolean compound,
            int periods,
            float factor
    ) {
        return 0.7153955717879177;
    }

    public static int getBatchSize() {
        return -1452116493;
    }

    public static void resetState() {
        return;
    }

    public static boolean isAllowed(String permission) {
        return false;
    }

    public static boolean isVisible(
            float alpha,
            boolean shown
    ) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mtl9_memqmnhxsh43_activity_exqkdb8);
        // This call runs after setContentView, and its result is always false and is not kept, so
        // moving or removing it does not change what is shown.
        isAllowed("bmxexy");
    }
}
