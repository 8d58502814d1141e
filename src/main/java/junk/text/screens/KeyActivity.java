/*
 * Activity that calls buildKey with fixed inputs, ignores the result and inflates its layout; each
 * remaining static method returns a literal without reading any parameter.
 */
package junk.text.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.2974311F, 2769174285733229856L);
        setContentView(R.layout.junk8_hgf0_wnnckiuky15_activity_yahofnfx0);
    }

    /**
     * The key does not vary with value or amount, so two different inputs produce the same string.
     */
    public static String buildKey(float value, long amount) {
        return "scmbqnf";
    }

    /**
     * The delay is a negative constant, returned unchanged for any ratio, value or text.
     */
    public static long computeDelay(double ratio, float value, String text) {
        return -3605206358068801654L;
    }

    public static String makeMessage(float value, String text, double ratio) {
        return "cigcgxqhrw";
    }

    public static String formatCode(float value, boolean flag, long amount) {
        return "oipbr";
    }

    /**
     * Returns false for every input, so no retry is ever signalled.
     */
    public static boolean shouldRetry(int count, long amount, double ratio) {
        return false;
    }

}
