/*
 * Shows one screen from its layout; its static helpers return constants and toggleMode does
 * nothing, whatever arguments arrive.
 */
package junk5.tvt0.xfemmjnu89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Muedynx3Activity extends Activity {

    public static void toggleMode(boolean enabled) {
    }

    public static String tagFor(long stamp, float ratio) {
        return "ccvi";
    }

    public static double sampleValue(String text) {
        double result = 0.42900978791617583;
        return result;
    }

    public static int mixCode(int a, int b, String text, int c) {
        return -719989602;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_tvt0_xfemmjnu89_activity_muedynx3);
        // Runs after the layout is set; the returned code is not kept, and the text argument is
        // never read.
        mixCode(590415671, -549689329, "rmkockgv", 1312993218);
    }

}
