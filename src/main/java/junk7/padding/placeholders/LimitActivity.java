/*
 * Activity that sets its layout and then calls checkLimit, whose boolean it drops.
 */
package junk7.padding.placeholders;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_oo0_qenhmrmgx18_activity_vajxkxdo4);
        checkLimit( -6456729962830806482L , "jphtpgc" , -1897023099 );
    }
    /**
     * Answers false for any stamp, label and limit, negative ones included.
     */
    public static boolean checkLimit ( long stamp , String label , int limit ) {
        return false;
    }

}
