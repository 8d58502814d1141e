/*
 * Activity that sets its layout and then calls maxRetries, ignoring the returned count. Each
 * static helper returns a fixed literal, and computeDelay and computeLimit take the same parameter
 * types yet return different constants, neither derived from base or factor.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RetryLimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xbf6_mahtvew23_activity_xlrratvi5);
        maxRetries();
    }

    public static int maxRetries() {
        return 968820715;
    }

    public static long resolveKey(boolean enabled, String name, int index) {
        return -5104139199294292455L;
    }

    public static long computeDelay(long base, float factor) {
        return -1337510847131508161L;
    }

    public static long computeLimit(long base, float factor) {
        return -3789140248455065780L;
    }
}
