/*
 * Calls estimateCost and drops its result, then sets the bebgslnkv3 layout. onCreate does not call
 * the other helpers, which, like estimateCost, return fixed literals.
 */
package junk4.qdaaet2.iiwlobdo55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bebgslnkv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(5150637644268676220L, 0.25105602f, 0.45503563f);
        setContentView(R.layout.junk4_qdaaet2_iiwlobdo55_activity_bebgslnkv3);
    }

    /**
     * Always returns true, for any tag including null.
     */
    public static boolean isSupported(String tag) {
        return true;
    }

    /**
     * Returns one fixed double; delta, ratio and factor are not read.
     */
    public static double estimateCost(long delta, float ratio, float factor) {
        return 0.9091193172437222;
    }

    /**
     * No path is built from the arguments, so the string is always the same.
     */
    public static String buildPath(long delta, boolean includeTag, long seed, long limit) {
        return "enlipl";
    }

    /**
     * Returns the same long whether useSeed is true or false.
     */
    public static long readOffset(boolean useSeed, String tag) {
        return 8382724697803152765L;
    }
}
