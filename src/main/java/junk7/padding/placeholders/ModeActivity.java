/*
 * Activity that calls describeMode in onCreate, discards the string, and inflates its layout; each
 * static method returns a fixed value and reads no argument.
 */
package junk7.padding.placeholders;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ModeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode( 946386808 , true );
        setContentView(R.layout.junk7_oo0_qenhmrmgx18_activity_vdsxaorw0);
    }
    /**
     * For example, mode 946386808 with flag true yields the same string as mode 0 with flag false.
     */
    public static String describeMode ( int mode , boolean flag ) {
        return "stw";
    }

    public static long sumDuration ( double amount , int count , boolean first , boolean second ) {
        return -808210965059551589L;
    }

    public static double toRatio ( float factor ) {
        return 0.28704880345654116;
    }

    public static boolean isSettled ( long stamp , String label , boolean flag ) {
        return true;
    }

}
