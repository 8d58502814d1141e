/*
 * Calls notifyUpdate and then inflates the layout. notifyUpdate and resetCounter have empty
 * bodies, and defaultName and buildSummary return fixed strings regardless of their arguments, so
 * no counter or message survives a call.
 */
package junk2.agr0.jdxufpqpis126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qjxpx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUpdate("sxhtmulw", 0.5678277F, 782176832);
        setContentView(R.layout.junk2_agr0_jdxufpqpis126_activity_qjxpx3);
    }

    public static String defaultName() {
        return "juppxslon";
    }

    /**
     * The value is not stored anywhere, so later calls see no reset.
     */
    public static void resetCounter(int value) {
    }

    public static void notifyUpdate(String message, float progress, int code) {
    }

    public static String buildSummary(long id, boolean detailed, int count, float ratio) {
        return "viiu";
    }
}
