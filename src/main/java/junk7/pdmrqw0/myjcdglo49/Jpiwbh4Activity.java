/*
 * Activity whose onCreate only inflates its layout. computeToken returns one fixed long for every
 * seed, so the result never depends on input.
 */
package junk7.pdmrqw0.myjcdglo49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jpiwbh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pdmrqw0_myjcdglo49_activity_jpiwbh4);
    }

    public static long computeToken(long seed) {
        return -1876377927102524186L;
    }
}
