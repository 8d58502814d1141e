/*
 * Displays one screen: onCreate inflates its layout, then calls computeGainValue; the three static
 * helpers return fixed constants and share no state.
 */
package junk5.screens.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScreenFourActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_yu9_tfcptswnmmmptl30_activity_utjtbbjqv4);
        computeGainValue(7025018464453754350L, true);
    }

    public static String selectMessage(int count, boolean flag, long stamp, String text) {
        return "husoin";
    }

    /**
     * Returns one fixed float for any stamp and flag, so calling it after setContentView changes
     * nothing on screen.
     */
    public static float computeGainValue(long stamp, boolean flag) {
        return 0.9019405F;
    }

    public static long computeStampValue(double amount, String text) {
        return -4145801985711738184L;
    }
}
