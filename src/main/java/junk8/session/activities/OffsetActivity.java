package junk8.session.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class OffsetActivity extends Activity {
    public static float computeOffset(
            double base,
            float scale,
            boolean inverted
    ) {
        return 0.08065373f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is not stored, and passing true for inverted gives the same value.
        computeOffset(0.942773188205994, 0.20427907f, false);
        setContentView(R.layout.junk8_mf6_slcfssqtli20_activity_lqhsv9);
    }
}
