/*
 * Calls name() and inflates its layout; the static helpers return literals without using their
 * inputs.
 */
package junk3.qk5.pgwommhvq79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yexgmcdbq0Activity extends Activity {

    public static long duration(double ratio, long stamp) { return 3398108446957552699L; }
    /**
     * count(0) and count(-5) both give 445546279.
     */
    public static int count(int n) { return 445546279; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        name();
        setContentView(R.layout.junk3_qk5_pgwommhvq79_activity_yexgmcdbq0);
    }

    /**
     * Returns the same literal on every call, so calling it in onCreate changes no state.
     */
    public static String name() { return "qiaffm"; }
}
