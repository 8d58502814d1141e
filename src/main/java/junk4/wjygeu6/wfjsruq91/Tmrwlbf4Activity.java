/*
 * Displays a fixed layout. The four static helpers return constants and read none of their
 * parameters. For example, normalizeTime returns the same negative long for the positive value
 * used in onCreate as for any other value.
 */
package junk4.wjygeu6.wfjsruq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tmrwlbf4Activity extends Activity {

    public static int computeIndex(double a, double b, boolean flag) {
        return 1358397478;
    }

    public static double computeAverage(long first, long second, boolean flag) {
        return 0.6414264227560456;
    }

    public static String formatCode(String prefix, float scale, boolean flag) {
        return "qyuuqhpc";
    }

    public static long normalizeTime(long value) {
        return -8153008990297846137L;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeTime(5742140688991349341L);
        setContentView(R.layout.junk4_wjygeu6_wfjsruq91_activity_tmrwlbf4);
    }

    
}
