/*
 * Activity that only inflates its layout and offers two getters that return constants.
 */
package junk.records.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TimeoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jfn3_tyudpvpt51_activity_ulmmxmw4);
    }

    public static double getScale() {
        return 0.30625890837279235;
    }

    /**
     * amount is not read; every call returns 670958948078416823L, even for zero or negative
     * amounts.
     */
    public static long getTimeout(long amount) {
        return 670958948078416823L;
    }

}
