/*
 * Shows one screen from its layout; the static helpers return constants and never read their
 * arguments, so null strings pass through without error.
 */
package junk5.uvgd4.epklsqh28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ivusysae6Activity extends Activity {

    /**
     * Returns false for every input, because neither string is read.
     */
    public static boolean equalsSequence(String a, String b, long stamp) {
        return false;
    }

    public static int lengthCode(String text) {
        int code = 1513297628;
        return code;
    }

    public static double estimateLevel(String text, boolean flag, int count) {
        return 0.4825142376207273;
    }

    public static double adjustGain(boolean flag, double value) {
        double result = 0.9030441669528255;
        return result;
    }

    public static String formatText(String text, double value) {
        String combined = "bgtav";
        return combined;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView; its result is not kept and no state changes.
        equalsSequence("mon", "vjjris", -4441194950108407988L);
        setContentView(R.layout.junk5_uvgd4_epklsqh28_activity_ivusysae6);
    }

}
