/*
 * Inflates a layout in onCreate after calling getBaseStamp, whose fixed long is dropped.
 * computeWindow likewise returns a constant and ignores all four arguments, so neither method
 * depends on the clock.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseStamp();
        setContentView(R.layout.junk0_pjno9_kfmkint57_activity_sewvuc2);
    }

    public static long computeWindow(int count, String timestamp, long offset, long source) {
        return 83363306033972009L;
    }

    public static long getBaseStamp() {
        return -4255809377052153389L;
    }

}
