/*
 * Calls isActive and ignores its result, then sets the hotjkm4 layout.
 */
package junk4.nk7.mydotf0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hotjkm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk4_nk7_mydotf0_activity_hotjkm4);
    }

    /**
     * Always returns false.
     */
    public static boolean isActive() {
        return false;
    }
}
