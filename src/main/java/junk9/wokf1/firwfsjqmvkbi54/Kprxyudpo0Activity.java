/*
 * Activity that calls computeOffset, drops the int it returns, then inflates its layout.
 */
package junk9.wokf1.firwfsjqmvkbi54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kprxyudpo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(411270707);
        setContentView(R.layout.junk9_wokf1_firwfsjqmvkbi54_activity_kprxyudpo0);
    }

    public static float readFraction(boolean flag) {
        return 0.74801207f;
    }

    /**
     * The input is not used, so the offset is constant.
     */
    public static int computeOffset(int number) {
        return 1983272080;
    }
}
