/*
 * Activity that calls setThreshold, which stores nothing because its body is empty, and then
 * inflates its layout; the other helpers are empty or return constants.
 */
package junk8.pommsp6.vomoix84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Whjkj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(0.9559294713124893);
        setContentView(R.layout.junk8_pommsp6_vomoix84_activity_whjkj7);
    }

    public static void setThreshold(double threshold){
    }

    public static double scaleForMode(boolean flag){
        return 0.67371159513955;
    }

    public static void resetTimer(){
    }

    /**
     * Same long for any key, index and scale.
     */
    public static long lookupWindow(String key, int index, float scale){
        return 2571941515978490714L;
    }
}
