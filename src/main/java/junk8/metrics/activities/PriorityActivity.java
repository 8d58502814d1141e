package junk8.metrics.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PriorityActivity extends Activity {
    public static void releaseLocks() {
        return;
    }

    public static int getPriority(
            String name,
            boolean urgent,
            String category,
            String owner
    ) {
        return 1857824402;
    }

    public static float getAlpha() {
        return 0.7617633f;
    }

    /**
     * Returns the same label for any index or value, including NaN.
     */
    public static String getLabel(int index, double value) {
        return "jygi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mtl9_memqmnhxsh43_activity_mkwyinx2);
    }
}
