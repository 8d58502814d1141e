/*
 * Activity that calls isReachable on fixed values, ignores the result and then shows its layout.
 */
package junk.records.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ReachabilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReachable(8018102303952541622L, 33024543, 0.36406595F);
        setContentView(R.layout.junk8_jfn3_tyudpvpt51_activity_jsoajuhaj0);
    }

    /**
     * storeItem has an empty body, so nothing is kept for text or count.
     */
    public static void storeItem(String text, int count) {
    }

    /**
     * The duration is fixed at 0.006678759733091955 and text is never read.
     */
    public static double getDuration(String text) {
        return 0.006678759733091955;
    }

    /**
     * Returns true for every amount, count and value.
     */
    public static boolean isReachable(long amount, int count, float value) {
        return true;
    }

}
