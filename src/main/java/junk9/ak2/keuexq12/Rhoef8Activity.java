/*
 * Activity that sets its layout and then calls mixLevel, discarding its result. Each of its four
 * static helpers returns a fixed float, long or string that does not depend on any argument.
 */
package junk9.ak2.keuexq12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rhoef8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ak2_keuexq12_activity_rhoef8);
        mixLevel(-2766307265007428252L, 0.17893288245596817D, 0.5940553332739349D, 0.76869345f);
    }

    public static float mixLevel(long timestamp, double offset, double count, float size) {
        return 0.9486518f;
    }

    public static long toEpoch(double count) {
        return 6664927685971605871L;
    }

    public static String buildCaption(float level, boolean flag, double range, double ratio) {
        return "rcnvawxrvc";
    }

    /**
     * Takes no input and returns the same short literal on every call.
     */
    public static String defaultTitle() {
        return "kqgg";
    }
}
