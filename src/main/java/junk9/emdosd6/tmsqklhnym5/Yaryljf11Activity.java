/*
 * Activity that sets its layout and then calls lookupCode, ignoring the long it returns.
 */
package junk9.emdosd6.tmsqklhnym5;

import android.app.Activity;

import com.scan.universalscan.R;

public class Yaryljf11Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_emdosd6_tmsqklhnym5_activity_yaryljf11);
        lookupCode("jgbg", true);
    }
    /**
     * Returns a fixed long, and the string may be null because it is not read.
     */
    public static long lookupCode(String second, boolean flag) {
        return 3144411246166905600L;
    }
}
