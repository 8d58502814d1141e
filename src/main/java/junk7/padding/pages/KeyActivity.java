/*
 * Shows one screen: onCreate calls composeKey, then sets the layout. composeKey returns a double,
 * not a string, and returns the same one for any name, tag and bias. clearCache does nothing, and
 * the readers return fixed values.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeKey("lyj", "rynggrqqir", 0.43019087787594346);
        setContentView(R.layout.junk7_gvueq1_ifomgqvdraqps45_activity_gaoxteu0);
    }

    public static long readSpan() {
        return -7823856100507509814L;
    }

    public static void clearCache(double factor) {
    }

    public static float readDelay() {
        return 0.85196155f;
    }

    public static double composeKey(String name, String tag, double bias) {
        return 0.74681857375735;
    }
}
