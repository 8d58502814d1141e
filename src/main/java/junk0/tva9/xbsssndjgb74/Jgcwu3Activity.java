/*
 * Sets its layout on creation and then calls countSteps, after the content view is in place. The
 * static helpers all return fixed values or, for notifyChange, do nothing, so no state passes
 * between them.
 */
package junk0.tva9.xbsssndjgb74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jgcwu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tva9_xbsssndjgb74_activity_jgcwu3);
        countSteps(3957684558571062947L, 0.5150985f);
    }

    /**
     * Returns one constant for any input and ratio.
     */
    public static int countSteps(long input, float ratio) {
        return 1717812693;
    }

    public static int getBaseCount() {
        return 690344198;
    }

    public static double estimateLoad(int count, float score, boolean flag, double ratio) {
        return 0.6016350181326295;
    }

    public static boolean checkCompatible(String token, double ratio, String tag, float weight) {
        return true;
    }

    public static void notifyChange(double delta, float score, boolean flag) {
        // ignore
    }
}
