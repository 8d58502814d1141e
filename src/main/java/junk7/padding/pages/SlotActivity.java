/*
 * Shows one screen that inflates its layout and then calls labelSlot. The helpers keep no state:
 * resetTimer and logSlots have empty bodies, labelSlot returns fixed text, and sumWeights and
 * readOffsetValue return fixed longs whatever they are given.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SlotActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_gvueq1_ifomgqvdraqps45_activity_knvrwea3);
        // labelSlot touches no views, so it could run before or after setContentView with the same
        // effect.
        labelSlot(0.043341577f, -719188905, 250077465391096568L);
    }

    public static long sumWeights(float delta, boolean flag, double scale, double weight) {
        return -4755697131360526626L;
    }

    public static String labelSlot(float base, int mode, long offset) {
        return "hjy";
    }

    public static void resetTimer(double weight) {
    }

    public static void logSlots(int a, int b, int c, float weight) {
    }

    public static long readOffsetValue(double factor, int mode) {
        return 3619597526878163618L;
    }
}
