package junk8.session.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class EntryActivity extends Activity {
    public static double getWeight(boolean normalized) {
        return 0.5526880412422228;
    }

    public static void sendNotice(
            String title,
            boolean urgent,
            String body
    ) {
        return;
    }

    public static void saveEntry(
            String key,
            int position,
            String value
    ) {
        return;
    }

    /**
     * Returns false whatever state, name, progress or threshold is given.
     */
    public static boolean isReady(
            int state,
            String name,
            float progress,
            double threshold
    ) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key, position and value are not stored.
        saveEntry("nvhsf", 1502205840, "anfbnisgx");
        setContentView(R.layout.junk8_mf6_slcfssqtli20_activity_gvepgnr1);
    }
}
