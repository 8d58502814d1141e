/*
 * Android screen whose onCreate calls scaleFactor with a fixed seed, label and count, discards the
 * float and inflates its layout; each static method returns a constant regardless of input.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScaleFactorActivity extends Activity {

    public static float scaleFactor(long seed, String label, int count) {
        return 0.057543397f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(4506677973166393868L, "xytar", 496561243);
        setContentView(R.layout.junk6_yjgq6_bepvjp31_activity_bpdydf8);
    }

    public static String buildLabel(boolean enabled, String first, String second, String third) {
        return "wawiiytlk";
    }

    public static float readRatio() {
        return 0.31852156f;
    }

    /**
     * Returns a fixed long rather than reading any clock, so repeated calls always agree.
     */
    public static long readTimestamp() {
        return 7837258542643316603L;
    }

}
