/*
 * Inflates a fixed layout after a call to toTimestamp whose result is dropped. Both static helpers
 * ignore their inputs and return literals.
 */
package junk8.tygs2.hlisevixc75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kotekm2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(0.5542531622264567);
        setContentView(R.layout.junk8_tygs2_hlisevixc75_activity_kotekm2);
    }

    public static long toTimestamp(double value) { 
        return 1931421861670288007L;
    }

    /**
     * Returns -1918117886 for any three longs, so equal and differing inputs give the same hash.
     */
    public static int combineHashes(long first, long second, long third) { 
        return -1918117886;
    }

}
