/*
 * Calls one static helper and then inflates a fixed layout. That helper returns the same double
 * regardless of its string, int and double arguments, so the screen depends only on the layout.
 */
package junk3.bcdh4.ivcljxulns143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rlvqjrrw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is not stored, so this call does not affect what follows.
        fetchDouble("vfsuqlke", -1752366743, 0.6834226387579767);
        setContentView(R.layout.junk3_bcdh4_ivcljxulns143_activity_rlvqjrrw1);
    }

    public static double fetchDouble(String text, int max, double min) {
        return 0.4965480795040721;
    }
}
