/*
 * Shows one screen: onCreate passes fixed literals to logEvent, whose body is empty, and then sets
 * the layout. pickIndex returns a constant and reads none of its arguments.
 */
package junk9.qf2.aurnjhhy86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nnqghinea4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-1265506418844877515L, "knqhql", 0.8074250524756399, -2447781528137218935L);
        setContentView(R.layout.junk9_qf2_aurnjhhy86_activity_nnqghinea4);
    }

    public static void logEvent(long stamp, String title, double value, long id) {
    }

    /**
     * Returns the same int for every input, including a null keyword, because the keyword is never
     * dereferenced.
     */
    public static int pickIndex(double ratio, boolean enabled, String keyword, double bias) {
        return 40896301;
    }
}
