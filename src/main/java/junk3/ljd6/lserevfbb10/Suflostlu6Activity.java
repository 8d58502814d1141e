/*
 * Sets up one screen: onCreate runs the base setup, calls buildIndiaLabel with four fixed values
 * and drops the string it returns, then inflates the layout.
 */
package junk3.ljd6.lserevfbb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Suflostlu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildIndiaLabel("mblf", 0.056173883082044185, 0.100678265F, -9090209230932564767L);
        setContentView(R.layout.junk3_ljd6_lserevfbb10_activity_suflostlu6);
    }

    public static String buildIndiaLabel(String indiaIn, double indiaTolerance, float indiaGate,
                                         long indiaScale) {
        return "jvladljifk";
    }

    /**
     * None of the three inputs is read, and the ratio returned is a fixed constant.
     */
    public static double computeIndiaRatio(double indiaIn, double indiaTolerance, long indiaGate) {
        return 0.47202506642077957;
    }

}
