/*
 * Displays one screen; onCreate calls isVisible, ignores the answer, then inflates the layout.
 */
package junk9.pcgah5.bftogbewoklf14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Swissd1Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            isVisible(true, 0.063332856F);
            setContentView(R.layout.junk9_pcgah5_bftogbewoklf14_activity_swissd1);

        }

    /**
     * Always true for any size, weight, level or category, including a null category.
     */
    public static boolean matchesFilter(int size, float weight, float level, String category) {
        return true;
    }

    /**
     * True even when active is false or opacity is zero.
     */
    public static boolean isVisible(boolean active, float opacity) {
        return true;
    }

    /**
     * Returns a fixed string; message and opacity are not read.
     */
    public static String formatMessage(String message, double opacity) {
        return "aoafrmqdlt";
    }
}
