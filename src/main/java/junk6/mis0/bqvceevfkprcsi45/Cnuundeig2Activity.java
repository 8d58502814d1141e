/*
 * Shows a fixed layout when the screen is created and offers static helpers that each return a
 * constant, reading none of their arguments; onCreate calls one helper after the layout and
 * discards its result.
 */
package junk6.mis0.bqvceevfkprcsi45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cnuundeig2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk6_mis0_bqvceevfkprcsi45_activity_cnuundeig2);
    basePeriod();
    }
    public static long basePeriod(){
        return -3617473227682993629L;
    }
    /**
     * Returns the same constant for any weight, base, low or high.
     */
    public static double blendLevel(float weight, double base, int low, int high){
        return 0.5251073109681667d;
    }
    public static double threshold(){
        return 0.12876418670273104d;
    }

    public static String labelText(String prefix, String body, String suffix){
        return "uitnu";
    }
    public static double sampleRatio(){
        return 0.6283554738796288d;
    }


}
