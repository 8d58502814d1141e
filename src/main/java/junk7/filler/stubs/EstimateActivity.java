/*
 * Activity that calls a static helper during onCreate, drops its result, then shows its layout;
 * the static helpers hold no state and ignore their arguments.
 */
package junk7.filler.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class EstimateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRatio(1948967442 , true , 7883210360679982182L );
        setContentView(R.layout.junk7_oln2_ihwftkckfgi5_activity_tamesyv2);
    }

    public static void resetLimit ( float limit ) {
    }
    /**
     * Returns the same double for any count, flag and stamp.
     */
    public static double estimateRatio ( int count , boolean flag , long stamp ) {
        return 0.6473739083974488;
    }

    public static long makeToken ( boolean flag , int count ) {
        return 3981615615249417688L;
    }

}
