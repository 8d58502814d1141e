/*
 * Activity that calls blendLevels, an empty method, with three floats and a long before inflating
 * its layout; baseline and sampleCurve return fixed numbers.
 */
package junk8.pommsp6.vomoix84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Eakgxl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevels(0.1495856F, 0.56970793F, -6351177330057475377L, 0.64123434F);
        setContentView(R.layout.junk8_pommsp6_vomoix84_activity_eakgxl2);
    }

    public static void blendLevels(float first, float second, long stamp, float weight){
    }

    public static double baseline(){
        return 0.3673224314126431;
    }

    /**
     * Returns the same float for any position and count.
     */
    public static float sampleCurve(double position, int count){
        return 0.69529855F;
    }
}
