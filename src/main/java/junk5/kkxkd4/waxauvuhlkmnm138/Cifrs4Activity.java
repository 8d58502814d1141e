/*
 * Shows one screen: onCreate does nothing beyond framework setup and inflating this activity's
 * layout. Each of the four static helpers returns a fixed literal, such as "megcrk" from
 * formatStatus, whatever its arguments.
 */
package junk5.kkxkd4.waxauvuhlkmnm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cifrs4Activity extends Activity {

    public static float getBrightness(boolean enabled, String mode, float level) {
        return 0.5315398F;
    }

    public static long getShutterDelay(int count, boolean flag, int index, String label) {
        return 4521183258748429103L;
    }

    public static long getSessionId() {
        return 86493813674475099L;
    }

    public static String formatStatus(double ratio, long time, boolean flag, int code) {
        return "megcrk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.junk5_kkxkd4_waxauvuhlkmnm138_activity_cifrs4);
    }
}
