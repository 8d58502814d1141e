/*
 * Calls totalSlots, discards the constant it returns, then inflates a fixed layout, so the call
 * does not affect what the screen shows.
 */
package junk6.wbjahd6.yldfiwnblvn22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ycsmq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        totalSlots();
        setContentView(R.layout.junk6_wbjahd6_yldfiwnblvn22_activity_ycsmq8);
    }

    public static int totalSlots() {
        return 509473692;
    }
}
