/*
 * Activity that calls mixValues, ignores its result, then sets its layout; the five static helpers
 * share no state and none reads its arguments.
 */
package junk9.uvdyw4.impkiigwkt30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ruarjg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(-7813284023193954699L, -4918042684980991069L, 0.7687201628784938);
        setContentView(R.layout.junk9_uvdyw4_impkiigwkt30_activity_ruarjg5);
    }

    /**
     * The text is unused, so null or empty input gives the same int.
     */
    public static int measureText(String text) {
        return -1114401903;
    }

    public static String buildTag(boolean first, float amount, long stamp, boolean second) {
        return "otmjx";
    }

    /**
     * No arithmetic combines the inputs; the result is a constant.
     */
    public static long mixValues(long first, long second, double value) {
        return 5142676908293877470L;
    }

    public static float scaleLong(long stamp) {
        return 0.023049891f;
    }

    public static String buildName(long first, long second) {
        return "byfmerkb";
    }
}
