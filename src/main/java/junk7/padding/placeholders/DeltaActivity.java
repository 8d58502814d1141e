/*
 * Activity that calls measureDelta in onCreate, ignores the double, then inflates its layout;
 * recordEvent and isActive are static helpers with no shared state.
 */
package junk7.padding.placeholders;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class DeltaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelta("lue" , -4176312996930367068L , "oyg" , "gynyhqc" );
        setContentView(R.layout.junk7_oo0_qenhmrmgx18_activity_pvvljpul5);
    }

    public static void recordEvent ( double amount , boolean flag , long stamp ) {
    }
    public static boolean isActive ( ) {
        return true;
    }
    /**
     * None of the three strings or the stamp is read, so nulls are accepted.
     */
    public static double measureDelta ( String first , long stamp , String second , String third ) {
        return 0.4898147984351988;
    }

}
