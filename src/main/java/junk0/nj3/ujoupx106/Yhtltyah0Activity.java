/*
 * Shows one layout on creation; the static helpers return constants independent of their inputs,
 * so isRunning is true for any count, including zero or negative.
 */
package junk0.nj3.ujoupx106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yhtltyah0Activity extends Activity {

    public static int getLevel(boolean active, double limit) {
        return 1796411911;
    }

    public static boolean isRunning(int count) {
        return true;
    }

    public static double getFalloff(long version, float priority, boolean active) {
        return 0.045431889650909496;
    }

    public static String getMode(boolean active) {
        return "aopjsbx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLevel ignores both the flag and the limit, returning one fixed int.
        int level = getLevel(false, 0.0583679939249393);
        setContentView(R.layout.junk0_nj3_ujoupx106_activity_yhtltyah0);
    }
}
