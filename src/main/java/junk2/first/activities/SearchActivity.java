/*
 * Sets its layout first, then calls getSearchDelay and drops the long it returns. All three static
 * helpers ignore their arguments: isSearchEnabled is always false, and the limit and delay are
 * fixed.
 */
package junk2.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SearchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ascayy3_dbnkfsklr19_activity_ndblblkhv2);
        // A negative delay is accepted as is; nothing is validated or scheduled here.
        getSearchDelay(-2802403318914089865L, 421443470);
    }

    public static boolean isSearchEnabled(float value, int index) {
        return false;
    }

    public static long getSearchDelay(long delay, int value) {
        return 7091237778513817321L;
    }

    public static int getSearchLimit() {
        return 1888765221;
    }
}
