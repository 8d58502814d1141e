/*
 * Activity that inflates its layout first and only then calls resetState, whose body is empty, so
 * nothing changes after the view is set.
 */
package junk9.emdosd6.tmsqklhnym5;

import android.app.Activity;

import com.scan.universalscan.R;

public class Ntimxu8Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_emdosd6_tmsqklhnym5_activity_ntimxu8);
        resetState();
    }
    public static void resetState() {
                
    }
}
