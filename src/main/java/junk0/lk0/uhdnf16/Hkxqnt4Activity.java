/*
 * Shows a single layout on creation; the static helpers return fixed values and ignore their
 * inputs, so calling them has no side effects.
 */
package junk0.lk0.uhdnf16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hkxqnt4Activity extends Activity {

    public static float getScaleFactor(boolean flag, float value) {
        return 0.50708675F;
    }

    public static String getLabel() {
        return "ykltun";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String label = getLabel();
        setContentView(R.layout.junk0_lk0_uhdnf16_activity_hkxqnt4);
    }
}
