/*
 * Calls a retry check before inflating its layout; the check always answers true and onCreate
 * ignores it.
 */
package junk6.llnufa4.aoftrvsbxxu41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xfhxoegw0Activity extends Activity {

    /**
     * None of the three arguments is read, so every call asks for a retry.
     */
    public static boolean shouldRetry(float scale, boolean enabled, boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.7527809f, false, false);

        setContentView(R.layout.junk6_llnufa4_aoftrvsbxxu41_activity_xfhxoegw0);
    }
}
