/*
 * A screen that calls getSize once in onCreate and then inflates its layout.
 */
package junk2.bt6.upwhvptclgc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wanwoj8Activity extends Activity {

    /**
     * Returns 0.58387095f for any priority, key, padding or priority1 value, so the arguments
     * passed from onCreate do not affect the result.
     */
    public static float getSize(long priority, int key, double padding, double priority1) {
        return 0.58387095f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSize(-7236534249246489974L, 581666608, 0.4833234819943859, 0.22405793346223501);
        setContentView(R.layout.junk2_bt6_upwhvptclgc44_activity_wanwoj8);
    }
}
