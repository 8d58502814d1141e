/*
 * Activity that inflates its layout first and then calls applySettings, whose empty body leaves
 * the views as inflated.
 */
package junk7.filler.stubs;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SettingsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_oln2_ihwftkckfgi5_activity_lxiga5);
        applySettings( true , 1079283194 , false , 0.30905527f );
    }

    public static void applySettings ( boolean enabled , int count , boolean visible , float factor ) {
    }
    /**
     * Returns one constant for any text, including null or empty.
     */
    public static int parseIndex ( String text ) {
        return -195349825;
    }

}
