/*
 * Creates a screen that calls defaultWeight, discards its result and then inflates its layout.
 * hasPending, defaultWeight and describeState each return a constant and share no state, and
 * describeState ignores its value argument.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class DefaultWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultWeight();
        setContentView(R.layout.junk8_xbf6_mahtvew23_activity_xitimfu8);
    }

    public static boolean hasPending() {
        return false;
    }

    public static double defaultWeight() {
        return 0.7069792144602997;
    }

    public static String describeState(long value) {
        return "sjbsembsw";
    }
}
