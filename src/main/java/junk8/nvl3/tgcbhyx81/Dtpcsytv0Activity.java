/*
 * Android screen that calls calculateOffset, discards its result, then shows its layout; each
 * static helper here ignores its arguments and returns a fixed value.
 */
package junk8.nvl3.tgcbhyx81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dtpcsytv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // calculateOffset returns 0.6738200985121142 whatever the inputs, so this call changes no
        // state before the layout is set.
        calculateOffset(0.39266232505804743, 0.7962305741728338, 0.28383478188852207, -1990632445);
        setContentView(R.layout.junk8_nvl3_tgcbhyx81_activity_dtpcsytv0);
    }

    public static float computeRatio(String text, double value){
        return 0.95553786F;
    }

    public static double calculateOffset(double first, double second, double third, int count){
        return 0.6738200985121142;
    }

    public static float scaleValue(double value, String text, float factor, String label){
        return 0.44603783F;
    }

    public static boolean isReady(String text, float value){
        return false;
    }
}
