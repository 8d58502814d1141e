/*
 * Shows one screen from its own layout after calling stampOf and ignoring the long it returns.
 * isLocked is false for any id and isOpen is always true. These two, scaleByTag and stampOf read
 * no fields and return the same value on every call.
 */
package junk4.vp5.mveuynrdlh100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ucidsjspc1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampOf(0.7825434F);
        setContentView(R.layout.junk4_vp5_mveuynrdlh100_activity_ucidsjspc1);
    }

    public static boolean isLocked(int userId) {
        return false;
    }

    public static float scaleByTag(String inputString, int itemCount) {
        return 0.7272153F;
    }

    public static long stampOf(float weight) {
        return -1420305886403716920L;
    }

    public static boolean isOpen() {
        return true;
    }
}
