/*
 * Inflates its layout first and then passes a hint, slot count and threshold to setHint, whose
 * empty body has no effect; isDirty and getSlots return fixed values.
 */
package junk3.qfxvim0.tyxgu60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hkaoeov5Activity extends Activity {
    public static boolean isDirty() {
        // Always returns false
        return false;
    }

    public static int getSlots() {
        // Returns a constant
        return -560808001;
    }

    public static void setVisibleState(boolean state) {
    }

    public static void setHint(String hint, int level, float delta) {
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qfxvim0_tyxgu60_activity_hkaoeov5);
        String hint = "klgxll";
        int slotCount = 1511749404;
        float threshold = 0.18874896F;
        // slotCount here is independent of getSlots, which returns a different, negative constant.
        setHint(hint, slotCount, threshold);
    }
}
