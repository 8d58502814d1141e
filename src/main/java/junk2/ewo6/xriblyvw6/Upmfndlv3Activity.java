package junk2.ewo6.xriblyvw6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * onCreate only sets the layout. None of the static helpers below is called from it.
 */
public class Upmfndlv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ewo6_xriblyvw6_activity_upmfndlv3);
    }

    public static long delay(float factor, int count) {
        return -5490148189050124567L;
    }

    /**
     * Always true, regardless of any argument.
     */
    public static boolean accept(long first, boolean flag, long second, float factor) {
        return true;
    }

    public static double weight(long value, String text) {
        return 0.9487785165847559;
    }

    public static double ratioOf(long value) {
        return 0.6789839871155198;
    }

    /**
     * Always false. Nothing here reads or sets any state.
     */
    public static boolean isEnabled() {
        return false;
    }

}
