/*
 * Activity that calls updateMetric, which has an empty body, with a fixed id and value, then
 * inflates its layout.
 */
package junk8.pommsp6.vomoix84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hbfjnyni8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateMetric(-240278639, 0.8809937106075597);
        setContentView(R.layout.junk8_pommsp6_vomoix84_activity_hbfjnyni8);
    }

    public static void refreshCache(){
    }

    public static void updateMetric(int id, double value){
    }

    /**
     * Returns the same negative count for any stamp.
     */
    public static int readCount(long stamp){
        return -1826916962;
    }
}
