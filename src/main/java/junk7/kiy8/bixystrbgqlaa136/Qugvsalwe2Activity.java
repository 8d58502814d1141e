/*
 * Shows a screen by inflating its layout in onCreate after calling computeDuration, which returns
 * the same long for any amount and flag.
 */
package junk7.kiy8.bixystrbgqlaa136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qugvsalwe2Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(0.2861700571922473, false);
        setContentView(R.layout.junk7_kiy8_bixystrbgqlaa136_activity_qugvsalwe2);
    }

    public static long computeDuration(final double amount, final boolean enabled) {
        return 1091529028982053229L;
    }
}
