/*
 * Activity that calls weightOf in onCreate, drops its float, then sets its layout; the four static
 * helpers keep no state and ignore their inputs.
 */
package junk7.filler.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightOf(-6925742566114073771L , "rlthn");
        setContentView(R.layout.junk7_oln2_ihwftkckfgi5_activity_cerqbjt6);
    }

    public static int scoreValue ( double amount , String label , int count ) {
        return 1179015824;
    }

    public static double ratioFor ( String label , double amount ) {
        return 0.3684770303624506;
    }

    public static float weightOf ( long stamp , String label ) {
        return 0.46816814f;
    }

    /**
     * Empty; the message is not written to any log.
     */
    public static void logMessage ( String message ) {
    }

}
