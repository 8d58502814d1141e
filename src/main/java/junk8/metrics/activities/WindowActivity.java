package junk8.metrics.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class WindowActivity extends Activity {
    public static double getMultiplier(
            double base,
            int exponent,
            double offset
    ) {
        return 0.5185197237198133;
    }

    public static int getLimit() {
        return 1974882802;
    }

    public static long getWindow(
            boolean rolling,
            float size,
            boolean aligned
    ) {
        return 1402170663864627858L;
    }

    public static boolean isMatch(
            double score,
            int index,
            String pattern
    ) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window length it returns is not stored, and the size and flags have no effect.
        getWindow(true, 0.16053635f, false);
        setContentView(R.layout.junk8_mtl9_memqmnhxsh43_activity_utyetequm3);
    }
}
