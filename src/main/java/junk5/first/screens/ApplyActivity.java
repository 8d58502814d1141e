/*
 * Shows one fixed layout after calling a static method whose body is empty.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ApplyActivity extends Activity {
    public static void apply(long seed, float weight, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no effect, since apply does nothing with its arguments.
        apply(-3315704438499876772L, 0.24144548F, false);

        setContentView(R.layout.junk5_qlv9_bfxdonap86_activity_qnfrqt7);
    }
}
