/*
 * Shows its layout, then calls an input check that always fails; the result is not kept.
 */
package junk6.llnufa4.aoftrvsbxxu41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xafvlkxe8Activity extends Activity {

    /**
     * Returns false for both values of the flag.
     */
    public static boolean validateInput(boolean enabled) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_llnufa4_aoftrvsbxxu41_activity_xafvlkxe8);
        validateInput(false);
    }
}
