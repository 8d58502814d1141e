/*
 * Activity that calls nextSlot and then sets its layout; the helpers return constants or, for
 * logSample, do nothing, so no counter or slot advances between calls.
 */
package junk2.qtkec1.abbyiittq13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yqtxp4Activity extends Activity {
    public static String tagEntry(boolean enabled) {
        return "rufn";
    }

    public static void logSample(int count, long stamp, double amount, float ratio) {
    }

    public static long readCounter() {
        return -2619051738937444953L;
    }

    public static int nextSlot() {
        return 1693848718;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // nextSlot returns the same value on each call, and the result is dropped.
        nextSlot();
        setContentView(R.layout.junk2_qtkec1_abbyiittq13_activity_yqtxp4);
    }
}
