/*
 * Shows one screen from its layout; bucketIndex returns one constant for any value, and onCreate
 * calls it before setting the layout without keeping the result.
 */
package junk5.vtxtoy1.geuiqjiyl100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ffmfodet0Activity extends Activity {

    public static int bucketIndex(double value) {
        return 655185892;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bucketIndex(0.4300056626256996);
        setContentView(R.layout.junk5_vtxtoy1_geuiqjiyl100_activity_ffmfodet0);
    }

}
