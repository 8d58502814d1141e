package junk8.session.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CodeActivity extends Activity {
    public static float scaleFactor(long seed, int count, double weight) {
        return 0.24994355f;
    }

    public static int computeCode(
            long seed,
            boolean enabled,
            float factor
    ) {
        return -369421347;
    }

    public static String buildLabel(long id) {
        return "xhfokvmxgo";
    }

    public static String buildTitle(
            float width,
            int index,
            float height
    ) {
        return "axjvacykmb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long seed is accepted without narrowing, and the int result is not kept.
        computeCode(4761327182677077812L, false, 0.5924295f);
        setContentView(R.layout.junk8_mf6_slcfssqtli20_activity_abpflg7);
    }
}
