/*
 * Calls advanceIndex, which has an empty body, then sets the turmca0 layout. Each of the other
 * helpers returns a fixed literal or does nothing.
 */
package junk4.qdaaet2.iiwlobdo55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Turmca0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advanceIndex(2080925316659591987L, 49163806);
        setContentView(R.layout.junk4_qdaaet2_iiwlobdo55_activity_turmca0);
    }

    /**
     * None of the arguments is read, so the key is the same for any input.
     */
    public static String buildKey(String input, float ratio, String tag, long seed) {
        return "sger";
    }

    /**
     * No index is kept, so the delta and interval from onCreate have no effect.
     */
    public static void advanceIndex(long delta, int interval) {}

    /**
     * Empty body.
     */
    public static void recordSpan(long delta, long limit, double value, boolean success) {}

    /**
     * Returns one fixed negative int.
     */
    public static int rankValue(long seed, double factor, double weight) {
        return -1144297204;
    }

    /**
     * Returns the same string for every combination of arguments.
     */
    public static String describeMode(boolean useSeed, double factor, long delta) {
        return "jbploqf";
    }
}
