/*
 * Shows one screen from its layout, and its static helpers return constants and never read their
 * arguments.
 */
package junk5.vtxtoy1.geuiqjiyl100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Htuxbjclk1Activity extends Activity {

    public static float weighText(String text, int count, long stamp, int index) {
        return 0.5454955F;
    }

    public static int countHits(String text, double value, int count, double ratio) {
        return -475222198;
    }

    public static double measureText(String text) {
        double score = 0.3128123688216614;
        return score;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView; the score is not kept and the text passed in is not read, so
        // the call changes nothing.
        measureText("ulpgkds");
        setContentView(R.layout.junk5_vtxtoy1_geuiqjiyl100_activity_htuxbjclk1);
    }

}
