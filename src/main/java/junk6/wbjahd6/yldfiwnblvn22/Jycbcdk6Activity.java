/*
 * Calls isPositive before inflating a fixed layout and ignores its answer. isPositive returns true
 * for any float, including zero, negatives and NaN, and defaultTitle returns a constant.
 */
package junk6.wbjahd6.yldfiwnblvn22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jycbcdk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositive(0.061022818F);
        setContentView(R.layout.junk6_wbjahd6_yldfiwnblvn22_activity_jycbcdk6);
    }

    public static String defaultTitle() {
        return "wnskg";
    }

    public static boolean isPositive(float value) {
        return true;
    }
}
