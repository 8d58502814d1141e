/*
 * Activity that calls normalizeValue before setting its content view and discards the result. That
 * helper returns the same float for any base or flag, isActive always answers true, and
 * describeUnit returns one constant string for any inputs.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class NormalizeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeValue(0.73664844F, false);
        setContentView(R.layout.junk8_xth1_qysuathgxn64_activity_mvbxgu1);
    }

    public static float normalizeValue(float base, boolean enabled) {
        return 0.93634504F;
    }

    public static boolean isActive() {
        return true;
    }

    public static String describeUnit(long factor, long index) {
        return "lhxj";
    }
}
