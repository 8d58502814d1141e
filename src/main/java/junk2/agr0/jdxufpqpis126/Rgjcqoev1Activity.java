/*
 * Calls dispatchTask, whose body is empty, then inflates the layout. Of the five static helpers,
 * flushQueue and dispatchTask do nothing, while formatKey, renderText and measureLatency return
 * fixed values, so no queue or task state exists between calls.
 */
package junk2.agr0.jdxufpqpis126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rgjcqoev1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchTask(-1527188056, 0.6250597F, -6562637805155158234L, false);
        setContentView(R.layout.junk2_agr0_jdxufpqpis126_activity_rgjcqoev1);
    }

    public static void flushQueue(String name) {
    }

    public static String formatKey(long first, long second, String prefix, boolean upperCase) {
        return "eefmwb";
    }

    /**
     * repeat and delay are ignored, so nothing is scheduled or repeated.
     */
    public static void dispatchTask(int id, float priority, long delay, boolean repeat) {
    }

    public static String renderText(float size, String text) {
        return "aqasr";
    }

    public static long measureLatency(float factor) {
        return -3435918242665207328L;
    }
}
