/*
 * Shows one screen: onCreate calls computeTimestamp, then inflates the layout. Both timestamp
 * helpers return their own fixed long and read none of their parameters, so base, enabled and
 * factor do not change the result.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimestamp(8822351519398857730L, false, 0.8297885924562424);
        setContentView(R.layout.junk7_gc9_lvfckklxacfi44_activity_gdpkdnl11);
    }

    public static long computeTimestamp(long base, boolean enabled, double factor) {
        return 1150195013479574481L;
    }

    public static long loadTimestamp(boolean offset, double isReady) {
        return -1805518999556152261L;
    }
}
