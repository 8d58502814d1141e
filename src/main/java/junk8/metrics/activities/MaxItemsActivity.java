package junk8.metrics.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class MaxItemsActivity extends Activity {
    public static int getMaxItems() {
        return 1185300241;
    }

    public static double getTolerance(
            String mode,
            boolean strict,
            boolean relative
    ) {
        return 0.6935297131717328;
    }

    public static int getStatusCode(
            int code,
            String message
    ) {
        return -2016517837;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, so the layout does not depend on it.
        getMaxItems();
        setContentView(R.layout.junk8_mtl9_memqmnhxsh43_activity_ppyil11);
    }
}
