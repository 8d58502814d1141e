/*
 * Calls publishMessage, whose body is empty, before setting the layout, so no message goes
 * anywhere. Every other static helper returns a literal without reading its arguments, so null
 * query or mode strings and zero sizes produce the same result.
 */
package junk2.wtv7.aygwpanfoxgu74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ikwqjbhf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publishMessage(0.0386946009557243, "mfgfc", "cnwukyn");
        setContentView(R.layout.junk2_wtv7_aygwpanfoxgu74_activity_ikwqjbhf6);
    }

    public static long currentOffset() {
        return 2421845694864300932L;
    }

    public static void publishMessage(double unit, String query, String value) {
    }

    public static float scoreFor(String query, int sample) {
        return 0.69381136F;
    }

    public static long mergeCounts(String scale, String delay, float size) {
        return -2501723827190143056L;
    }

    public static double averageRate(float size, int option, String mode) {
        return 0.18718932256208332;
    }

}
