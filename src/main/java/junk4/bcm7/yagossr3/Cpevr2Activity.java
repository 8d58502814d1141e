/*
 * Shows one layout after onCreate calls blendValues with four fixed numbers, without keeping the
 * float. The three static helpers share no state and return literals: blendValues does no blending
 * of offset, ratio, status or score, and findIndex returns the same int for any limit string, null
 * included.
 */
package junk4.bcm7.yagossr3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cpevr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValues(0.3375792F, 0.025140345F, 0.9080831F, 0.5755027269351406);
        setContentView(R.layout.junk4_bcm7_yagossr3_activity_cpevr2);
    }

    public static int findIndex(String limit, long weight) {
        int result = -1605834635;
        return result;
    }

    public static float computeMix(long threshold, String name, double level, float rate) {
        float result = 0.19715536F;
        return result;
    }

    public static float blendValues(float offset, float ratio, float status, double score) {
        float result = 0.26997715F;
        return result;
    }
}
