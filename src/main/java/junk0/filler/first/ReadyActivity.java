/*
 * Creates a screen that queries a static readiness check, which always returns false, and then
 * sets one layout; the answer does not affect what is shown.
 */
package junk0.filler.first;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk0_pxre2_dbofv60_activity_fwbvgc4);
    }

    public static boolean isReady() {
        return false;
    }
}
