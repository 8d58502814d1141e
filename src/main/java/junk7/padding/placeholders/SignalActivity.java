/*
 * Activity that calls mixSignal in onCreate, discards its float, then inflates its layout;
 * offsetValue and gainLevel are static helpers that also return constants.
 */
package junk7.padding.placeholders;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SignalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSignal(0.1787266489538012 , 0.9965702832096992 , 0.6507679f );
        setContentView(R.layout.junk7_oo0_qenhmrmgx18_activity_aqcvfdx3);
    }

    public static float offsetValue ( float factor , String label , double amount ) {
        return 0.15410155f;
    }

    /**
     * The result does not depend on first, second or factor; any pair of doubles gives the same
     * float.
     */
    public static float mixSignal ( double first , double second , float factor ) {
        return 0.42176813f;
    }

    public static double gainLevel ( ) {
        return 0.2086135859726861;
    }

}
