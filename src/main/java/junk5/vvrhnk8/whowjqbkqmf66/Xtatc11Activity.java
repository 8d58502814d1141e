/*
 * Calls recordSample with fixed arguments and then shows its layout; the recording helpers have
 * empty bodies, so nothing is kept between calls.
 */
package junk5.vvrhnk8.whowjqbkqmf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xtatc11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.6383093F, "ssarxfyxaf", 5091351403614657946L, -1040220239);
        setContentView(R.layout.junk5_vvrhnk8_whowjqbkqmf66_activity_xtatc11);
    }

    /**
     * Returns false for any value.
     */
    public static boolean isStable(float value) {
        return false;
    }

    public static void recordSample(float value, String digest, long stamp, int ideal) {
    }

    /**
     * Returns the same long for every stamp, so repeated calls never advance.
     */
    public static long nextStamp(long stamp) {
        return -9162952382301342013L;
    }

    /**
     * No-op; index, value and stamp are all discarded.
     */
    public static void recordReading(int index, double value, long stamp) {
    }

}
