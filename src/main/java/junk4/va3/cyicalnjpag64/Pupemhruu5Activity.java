/*
 * Shows one screen: onCreate restores base state, calls readScore and drops the float, then
 * inflates the layout. The other helpers return fixed values or do nothing.
 */
package junk4.va3.cyicalnjpag64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pupemhruu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScore();
        setContentView(R.layout.junk4_va3_cyicalnjpag64_activity_pupemhruu5);
    }

    public static float readScore() {
        return (float) 0.23471606;
    }

    /**
     * Returns a fixed long; the seed does not affect it.
     */
    public static long computeChecksum(long seed) {
        return -5498429816563600758L;
    }

    public static double computeAverage(double key, float count, float nonce, long seed) {
        return 0.45341056559008963;
    }

    public static String buildKey(long limit, double tag) {
        return "sydbhkv";
    }

    /**
     * Empty body.
     */
    public static void applyDelay(long threshold, double limit) {}
}
