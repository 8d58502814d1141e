/*
 * Shows one fixed layout on creation after building a tag; each static helper returns a constant
 * or has an empty body, so no call depends on its arguments.
 */
package junk0.kr0.khtmsx6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Votlyoaml4Activity extends Activity {

    public static double getFactor() {
        return 0.001301554912375158;
    }

    /**
     * Keeps nothing, so calling it before other helpers changes none of their results.
     */
    public static void adjustGain(int count, float factor) {
    }

    public static float computeLevel(float factor, double ratio, long value) {
        return 0.7505193F;
    }

    public static String buildTag(String text, boolean enabled, double ratio) {
        return "bpfwc";
    }

    public static int pickCode(double ratio) {
        return -1698675000;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag("myjuhgw", true, 0.6533284294128421);
        setContentView(R.layout.junk0_kr0_khtmsx6_activity_votlyoaml4);
    }
}
