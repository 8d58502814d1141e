/*
 * Sets a fixed layout on creation after calling isReady, which returns false every time; the
 * layout is set whatever that result is.
 */
package junk0.wg1.rmxpyjjrium7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Atexg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk0_wg1_rmxpyjjrium7_activity_atexg1);
    }

    public static boolean isReady() {
        return false;
    }
}
