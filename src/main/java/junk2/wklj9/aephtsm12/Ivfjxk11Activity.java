/*
 * Calls isArchived during creation and then sets the layout. Each static helper returns a fixed
 * value, and none reads or writes shared state.
 */
package junk2.wklj9.aephtsm12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ivfjxk11Activity extends Activity {
    /**
     * Returns the constant false; no archive state stands behind it.
     */
    public static boolean isArchived() {
        return false;
    }

    public static double blendValues(double first, String label, double second, double third) {
        return 0.5753818275788607;
    }

    public static String getExportName() {
        return "ipd";
    }

    public static long stampTime(String label, float value, int count) {
        return -1870389802289539894L;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // The result is not kept, and isArchived touches nothing, so layout setup proceeds
        // identically.
        isArchived();
        setContentView(R.layout.junk2_wklj9_aephtsm12_activity_ivfjxk11);
    }
}
