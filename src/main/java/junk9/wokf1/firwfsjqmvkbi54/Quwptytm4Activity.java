/*
 * Activity that sets its layout, then calls buildHeading and ignores the string it returns.
 */
package junk9.wokf1.firwfsjqmvkbi54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Quwptytm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wokf1_firwfsjqmvkbi54_activity_quwptytm4);
        buildHeading(0.5906668454221795);
    }

    /**
     * Returns the same string for any value.
     */
    public static String buildHeading(double value) {
        return "ghlmegs";
    }
}
