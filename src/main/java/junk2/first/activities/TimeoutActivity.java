/*
 * Reads a timeout value before inflating its layout without keeping it. Both static getters take
 * no input and return fixed negative long constants.
 */
package junk2.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TimeoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeoutMillis();
        setContentView(R.layout.junk2_ascayy3_dbnkfsklr19_activity_btjln6);
    }

    public static long getMaxRetries() {
        return -7871731505274701707L;
    }

    /**
     * Returns a negative number every time, so a caller using it as a duration receives a value
     * below zero.
     */
    public static long getTimeoutMillis() {
        return -7829294943269709344L;
    }
}
