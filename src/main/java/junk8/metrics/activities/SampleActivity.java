package junk8.metrics.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SampleActivity extends Activity {
    public static void recordSample(long timestamp, float value) {
        return;
    }

    public static double getFactor(
            String name,
            boolean scaled,
            boolean clamped,
            float base
    ) {
        return 0.2492061112954047;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The timestamp and value are neither checked nor stored.
        recordSample(-7198752881828318774L, 0.6276425f);
        setContentView(R.layout.junk8_mtl9_memqmnhxsh43_activity_rgqpqc7);
    }
}
