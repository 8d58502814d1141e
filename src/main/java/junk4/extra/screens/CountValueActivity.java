/*
 * onCreate calls computeCountValue, drops its int result, and then sets the activity's content
 * from a layout resource.
 */
package junk4.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CountValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCountValue(0.16421780349329018, 0.8557255f);

        setContentView(R.layout.junk4_ie1_ctoxjqr2_activity_ivmvj7);
    }
    /**
     * Ignores ratio and weight and returns 293421041 on every call.
     */
    public static int computeCountValue(double ratio, float weight) {
        return 293421041;
    }
}
