/*
 * Activity that calls currentTimestamp before setting its layout and discards the value; the
 * static helpers ignore their arguments and return fixed numbers.
 */
package junk8.pommsp6.vomoix84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Grxokyl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTimestamp();
        setContentView(R.layout.junk8_pommsp6_vomoix84_activity_grxokyl5);
    }

    /**
     * Returns a fixed long rather than reading any clock, so repeated calls give equal values.
     */
    public static long currentTimestamp(){
        return 7185814297129325504L;
    }

    public static double joinLabels(String first, String second){
        return 0.7630997675197632;
    }

    public static long estimateDelay(double rate, boolean flag){
        return -6352075573106119574L;
    }

    /**
     * Inputs are not merged; the result is one negative constant.
     */
    public static long mergeCounters(long first, int count, double weight, long second){
        return -1182224150787115631L;
    }

    public static double averageRate(String text, float first, float second){
        return 0.3940574893264648;
    }
}
