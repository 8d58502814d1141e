/*
 * Activity whose onCreate calls checkFlag, discards the answer and sets its layout; the other
 * static methods likewise return fixed values without touching fields.
 */
package junk7.filler.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class FlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(true , -8921441251792308779L );
        setContentView(R.layout.junk7_oln2_ihwftkckfgi5_activity_keavyaqbg1);
    }

    public static int countItems ( ) {
        return 286050405;
    }

    /**
     * Yields true whatever flag and stamp hold.
     */
    public static boolean checkFlag ( boolean flag , long stamp ) {
        return true;
    }

    /**
     * The label may be null, since it is never read.
     */
    public static double blendValue ( double amount , float factor , String label ) {
        return 0.9996742968361884;
    }

    public static double adjustRate ( double rate , boolean flag ) {
        return 0.9565182076227682;
    }

    public static String readTitle ( ) {
        return "xualwqjj";
    }

}
