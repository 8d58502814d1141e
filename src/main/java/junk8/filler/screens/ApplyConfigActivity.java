/*
 * Shows one layout when the activity is created, first calling the static applyConfig helper.
 * Every static helper here returns a fixed literal, ignores its parameters and touches no shared
 * state, so they can be called in any order.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ApplyConfigActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(0.8630554108798232, 7002690981047224520L, 638694874, true);
        setContentView(R.layout.junk8_xbf6_mahtvew23_activity_hgrij3);
    }

    public static boolean applyConfig(double ratio, long offset, int limit, boolean enabled) {
        return true;
    }

    public static String defaultTag() {
        return "yhgg";
    }

    public static float measureSpacing(boolean enabled) {
        return 0.6147005F;
    }
}
