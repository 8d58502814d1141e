/*
 * Activity that calls pickIndex in onCreate, discards the int, then inflates its layout.
 */
package junk7.padding.placeholders;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex( true , false );
        setContentView(R.layout.junk7_oo0_qenhmrmgx18_activity_ougeciaw8);
    }
    /**
     * Gives the same index for all four flag combinations.
     */
    public static int pickIndex ( boolean first , boolean second ) {
        return 1038038675;
    }

}
