/*
 * Sets its content view first and then calls acceptInput, which returns true for any arguments.
 * acceptInput touches no views or fields, so running it after inflation draws nothing from the
 * layout. isVisible also returns true, isLocked returns false, buildTitle returns a fixed string
 * and reportMetrics has an empty body, so no helper depends on another.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Panel12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jvobxw2_ijkfreujyr7_activity_rfuba12);
        acceptInput(820969759, "uewik", "wilco", -1360215193);
    }

    public static boolean isVisible(final int geometryAllowed, final float index, final int demoPayload) {

        return true;
    }

    public static String buildTitle(final int index, final long index2, final int partnerSlicesPretty, final boolean index4) {

        return "uvrdfijfv";
    }

    public static boolean acceptInput(final int index, final String index2, final String demoPayload, final int genLimitrelative) {

        return true;
    }

    public static boolean isLocked() {

        return false;
    }

    public static void reportMetrics(final int pricePerKilowattHour, final int haal, final int demoIndex3) {
    }
}
