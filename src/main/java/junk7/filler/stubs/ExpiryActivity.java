/*
 * Activity that calls isExpired in onCreate before inflating its layout; every static method here
 * returns a constant and keeps no state.
 */
package junk7.filler.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ExpiryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired();
        setContentView(R.layout.junk7_oln2_ihwftkckfgi5_activity_vpdlu9);
    }

    public static boolean isReady ( ) {
        return true;
    }
    public static long shiftTime ( long time ) {
        return -6234562816579112092L;
    }

    public static float sampleRate ( ) {
        return 0.37361872f;
    }

    /**
     * Fixed at false, so callers never see an expired result.
     */
    public static boolean isExpired ( ) {
        return false;
    }

}
