/*
 * Shows one screen from its layout resource after a call to one helper whose constant result is
 * dropped; the four other helpers also return constants and are unused in this class, which has no
 * fields or shared state.
 */
package junk6.fctwgc1.hxsgchwwq98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uluok2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its place before or after setContentView does not matter, as the call touches no state.
        fillerRatio(759123778, true, "llgdde");
        setContentView(R.layout.junk6_fctwgc1_hxsgchwwq98_activity_uluok2);
    }

    // Filler helpers; each ignores its arguments and returns a fixed value.
    public static float fillerRatio(int number, boolean flag, String text) {
        return 0.35018545F;
    }

    public static long fillerSeed(String text, int number, float value) {
        return 5944987893709783680L;
    }

    public static long fillerStamp() {
        return 5986569368462803959L;
    }

    public static long fillerOffset() {
        return -2601970948672000958L;
    }

    public static boolean fillerFlag(int number, float value) {
        return true;
    }
}
