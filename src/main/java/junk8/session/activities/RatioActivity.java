package junk8.session.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RatioActivity extends Activity {
    public static long lookupRecord(
            String key,
            long start,
            long end,
            String table
    ) {
        return 7916385881152451584L;
    }

    public static void logMessage(String message) {
        return;
    }

    public static double getRatio() {
        return 0.4019204833074844;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio is fixed and not kept, so the layout does not depend on it.
        getRatio();
        setContentView(R.layout.junk8_mf6_slcfssqtli20_activity_epocipipg8);
    }
}
