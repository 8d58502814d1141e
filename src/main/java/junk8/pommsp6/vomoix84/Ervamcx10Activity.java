/*
 * Activity that calls clampValue with a fixed double, discards the result, then sets its layout;
 * each helper returns a constant.
 */
package junk8.pommsp6.vomoix84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ervamcx10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampValue(0.147591466439826);
        setContentView(R.layout.junk8_pommsp6_vomoix84_activity_ervamcx10);
    }

    public static int pickIndex(boolean flag){
        return 360137464;
    }

    public static long convertUnits(double value){
        return 6692838460743201262L;
    }

    /**
     * No clamping takes place: 0.147591466439826 from onCreate, or any other value, yields
     * 716122557.
     */
    public static int clampValue(double value){
        return 716122557;
    }

    public static String labelForAmount(double amount){
        return "txqor";
    }

    public static int defaultCount(){
        return -1281711951;
    }
}
