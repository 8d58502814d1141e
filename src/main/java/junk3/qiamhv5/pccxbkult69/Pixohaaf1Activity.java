/*
 * Calls threshold() and inflates its layout on creation; each other static helper returns a
 * literal, except pause, which does nothing.
 */
package junk3.qiamhv5.pccxbkult69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pixohaaf1Activity extends Activity {

    public static float threshold() { return 0.45837945f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // threshold() reads no state, so it returns 0.45837945f on every call.
        threshold();
        setContentView(R.layout.junk3_qiamhv5_pccxbkult69_activity_pixohaaf1);
    }

    public static String tag(float factor, long stamp) { return "nkvldi"; }
    public static String hint(int count, String text, long stamp, double ratio) { return "puokdpsfr"; }
    /**
     * Empty body: any ratio and stamp, zero or negative included, return at once with no effect.
     */
    public static void pause(double ratio, long stamp) {  }
    public static String title(long stamp, double ratio) { return "cghkaor"; }
}
