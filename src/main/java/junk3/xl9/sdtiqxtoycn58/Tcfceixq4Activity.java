/*
 * Inflates its layout first, then calls getRatio without keeping the double; getRatio only returns
 * a constant, so swapping the two calls changes nothing. getShortLabel and computeShift likewise
 * return literals whatever they receive.
 */
package junk3.xl9.sdtiqxtoycn58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tcfceixq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xl9_sdtiqxtoycn58_activity_tcfceixq4);
        getRatio();
    }

    public static double getRatio() {
        double result = 0.7506955619982046;
        return result;
    }

    public static String getShortLabel() {
        String result = "mma";
        return result;
    }

    public static float computeShift(boolean flag, float ratio, long duration) {
        float result = 0.53279567F;
        return result;
    }
}
