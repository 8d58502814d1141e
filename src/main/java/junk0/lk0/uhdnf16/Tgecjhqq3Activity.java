/*
 * Shows one layout when created; the static helpers return constants regardless of value, seed or
 * flags, and keep no state between calls.
 */
package junk0.lk0.uhdnf16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tgecjhqq3Activity extends Activity {

    public static int getIndex() {
        return 343823215;
    }

    public static float getScale(int value, long seed, int flags) {
        return 0.39278334F;
    }

    public static float getFactor(long seed) {
        return 0.49981427F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the index before inflating the layout has no effect on the view.
        int index = getIndex();
        setContentView(R.layout.junk0_lk0_uhdnf16_activity_tgecjhqq3);
    }
}
