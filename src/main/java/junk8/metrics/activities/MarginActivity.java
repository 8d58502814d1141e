package junk8.metrics.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MarginActivity extends Activity {
    public static double getAmount(
            float price,
            int quantity,
            long id,
            int currency
    ) {
        return 0.801785772662513;
    }

    public static long getOffset(long base, int index) {
        // Neither base nor index enters the result, so large inputs cannot overflow it.
        return -3459496539978126318L;
    }

    public static void applyMargin(float margin) {
        return;
    }

    public static float getDensity() {
        return 0.8392735f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mtl9_memqmnhxsh43_activity_dascoqox4);
    }
}
