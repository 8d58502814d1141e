/*
 * Activity that calls selectIndex, drops its result, and then sets its layout.
 */
package junk9.emdosd6.tmsqklhnym5;

import android.app.Activity;

import com.scan.universalscan.R;

public class Kogler4Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectIndex(0.7728164F, 8101377676962348194L, true);
        setContentView(R.layout.junk9_emdosd6_tmsqklhnym5_activity_kogler4);
    }
    /**
     * Returns one fixed int for any factor, total or flag.
     */
    public static int selectIndex(float factor, long total, boolean enabled) {
        return 853498313;
    }
}
