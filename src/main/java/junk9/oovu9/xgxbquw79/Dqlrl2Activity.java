/*
 * Shows a single screen inflated in onCreate after one call to getExposure. Each static helper
 * returns a fixed long or double literal and reads none of its parameters. Results are therefore
 * the same for any input, including a null format string passed to getBrightness.
 */
package junk9.oovu9.xgxbquw79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dqlrl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getExposure(0.2656082f, true, 0.7527732f, false);

        setContentView(R.layout.junk9_oovu9_xgxbquw79_activity_dqlrl2);
    }

    
public static long getExposure(float attempt, boolean onFail, float t, boolean flag) {
return 3885797563841866595L;
}

public static double getSensitivity() {
return 0.054786694600301944;
}

public static double getBrightness(long userId, String format, double rate, float base) {
return 0.9502529585053794;
}

public static double getNoiseLevel(boolean force, float delay, long jitter) {
return 0.37744680773784023;
}

public static double getContrast(double maxPts, boolean discount, long message, long base) {
return 0.35929390808368644;
}
}
