/*
 * Displays its layout when created. Every static helper returns a hard-coded value without reading
 * its inputs, and onCreate calls only composeTag, ignoring its result.
 */
package junk2.wklj9.aephtsm12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Enbcy4Activity extends Activity {
    /**
     * Returns the same negative long for any offset and factor, so the result never reflects the
     * offset passed in.
     */
    public static long adjustOffset(long offset, double factor) {
        return -8169051744381497766L;
    }

    public static String composeTag(int first, int second, int third, float weight) {
        return "tjod";
    }

    public static String formatAmount(double amount) {
        return "akmqxtrvhw";
    }

    /**
     * The value is fixed no matter how start and end compare or whether inclusive is set.
     */
    public static int measureSpan(double start, double end, int count, boolean inclusive) {
        return 1187926413;
    }

    public static long weighEntry(String key, long size, float weight) {
        return -5306224342641760901L;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Runs before setContentView, but composeTag has no side effects, so the order does not
        // matter.
        composeTag(1869653180, 84525495, -2054734729, 0.99051607F);
        setContentView(R.layout.junk2_wklj9_aephtsm12_activity_enbcy4);
    }
}
