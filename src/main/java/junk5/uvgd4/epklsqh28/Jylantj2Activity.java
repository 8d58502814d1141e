/*
 * Shows one screen from its layout, and each static helper ignores its arguments, returning a
 * constant or doing nothing.
 */
package junk5.uvgd4.epklsqh28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jylantj2Activity extends Activity {

    public static double scoreMatch(int count, double value, String a, String b) {
        double score = 0.554449033886543;
        return score;
    }

    /**
     * The body is empty, so low and high are neither compared nor stored, and any pair is
     * accepted, even one where low is above high.
     */
    public static void updateBounds(int count, float low, boolean flag, float high) {
    }

    public static long stampTime(long stamp, int count, float ratio, double value) {
        return -4948684796173175514L;
    }

    public static void recordEvent(String text, float scale, double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView and changes no state.
        updateBounds(1132851673, 0.72285604F, true, 0.71689856F);
        setContentView(R.layout.junk5_uvgd4_epklsqh28_activity_jylantj2);
    }

}
