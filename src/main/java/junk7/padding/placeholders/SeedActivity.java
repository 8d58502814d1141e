/*
 * Activity that calls nextSeed in onCreate, drops the long, then inflates its layout.
 */
package junk7.padding.placeholders;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSeed();
        setContentView(R.layout.junk7_oo0_qenhmrmgx18_activity_ryqhnc1);
    }

    public static void trimBuffer ( float factor ) {
    }

    /**
     * No state is advanced, so consecutive calls return the same seed.
     */
    public static long nextSeed ( ) {
        return -3129309294671228177L;
    }

    public static int lookupCount ( String key ) {
        return 1988636;
    }

}
