/*
 * Shows one screen from its layout; onCreate only sets the layout, while the static helpers each
 * return a constant whatever they are given.
 */
package junk5.vtxtoy1.geuiqjiyl100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gpdfulagf3Activity extends Activity {

    public static float scoreBias(boolean flag, String a, String b, long stamp) {
        return 0.9627115F;
    }

    public static double liftValue(boolean flag, double value, float ratio) {
        return 0.04683923705723181;
    }

    /**
     * Text, suffix and stamp are neither joined nor read, so the same string returns for any
     * input, including nulls.
     */
    public static String joinText(String text, boolean flag, String suffix, long stamp) {
        return "wtmufyiljd";
    }

    public static int packFlags(long stamp, float a, float b, float c) {
        return -285486402;
    }

    public static int roundStep(double value) {
        int step = 763353612;
        return step;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_vtxtoy1_geuiqjiyl100_activity_gpdfulagf3);
    }

}
