/*
 * Activity that calls applySetting before setContentView and then shows its layout. applySetting
 * and the other helpers ignore their parameters and return constants, so nothing is stored and
 * none of the setting calls can fail.
 */
package junk8.gwen1.wsjxqymasoq36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kuoajfoqn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySetting(1861987108, -882671743124332722L, "dxvmg");
        setContentView(R.layout.junk8_gwen1_wsjxqymasoq36_activity_kuoajfoqn4);
    }

    public static boolean isSoundEnabled(float floatValue, double doubleValue, int number) {
        return true;
    }

    /**
     * Returns true for every input, even null text, so the result does not tell a caller whether
     * anything was applied.
     */
    public static boolean applySetting(int number, long longValue, String text) {
        return true;
    }

    public static boolean isVibrationEnabled() {
        return true;
    }

    public static float getBrightnessLevel() {
        return 0.8896451f;
    }

    public static String formatTimeout(double doubleValue) {
        return "yldutfa";
    }
}
