package junk8.wkej3.grrbaxrq76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kngexo6Activity extends Activity {
    public static boolean shouldRetry(boolean score, double value, long offset) {
        // Returns false for any score, value and offset, for example the call below with true,
        // 0.6663406533626449 and 7565497770951768539L.
        boolean result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(true, 0.6663406533626449, 7565497770951768539L);
        setContentView(R.layout.junk8_wkej3_grrbaxrq76_activity_kngexo6);
    }
}
