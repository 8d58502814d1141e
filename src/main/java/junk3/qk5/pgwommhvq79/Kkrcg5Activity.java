/*
 * Calls isValid, then inflates the layout; the static helpers return literals without reading
 * their parameters.
 */
package junk3.qk5.pgwommhvq79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kkrcg5Activity extends Activity {

    public static String keyword(double ratio, boolean a, boolean b, boolean c) { return "hwu"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isValid returns true here as for every other input, so no outcome depends on these
        // arguments.
        isValid("icwrlulc", 0.4212173864600305, false, 2134497860070198569L);
        setContentView(R.layout.junk3_qk5_pgwommhvq79_activity_kkrcg5);
    }

    /**
     * Even a null text gives true, since text is never dereferenced.
     */
    public static boolean isValid(String text, double ratio, boolean flag, long stamp) { return true; }
    public static int priority(int count, int offset, String text, float factor) { return 966232077; }
}
