package junk8.metrics.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PeakActivity extends Activity {
    public static boolean isLocked(
            long id,
            double timeout,
            float weight
    ) {
        return false;
    }

    public static int getSlot() {
        return 1876043081;
    }

    public static long getDeadline() {
        return 5159983335427192690L;
    }

    public static double getPeak(long interval) {
        return 0.8261652160664151;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative interval is accepted like any other, and the result is not kept.
        getPeak(-3818991546154876685L);
        setContentView(R.layout.junk8_mtl9_memqmnhxsh43_activity_rpujgxmtq9);
    }
}
