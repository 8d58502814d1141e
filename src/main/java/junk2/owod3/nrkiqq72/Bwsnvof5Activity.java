/*
 * Activity that inflates its own layout on creation; its static helpers return fixed constants or
 * do nothing, whatever arguments they receive, so they keep no state.
 */
package junk2.owod3.nrkiqq72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bwsnvof5Activity extends Activity {
    public static boolean isReady(int count, double amount) {
        return true;
    }

    public static void showNotice(float ratio, String firstText, String secondText) {
    }

    public static float scaleFactor(long stamp) {
        return 0.0076609254F;
    }

    public static double computeRatio(float firstRatio, int count, long stamp, float secondRatio) {
        return 0.9856831745641196;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showNotice has an empty body, so calling it before setContentView shows nothing and does
        // not affect the layout.
        showNotice(0.5454988F, "jcxyex", "pbgqdltd");
        setContentView(R.layout.junk2_owod3_nrkiqq72_activity_bwsnvof5);
    }
}
