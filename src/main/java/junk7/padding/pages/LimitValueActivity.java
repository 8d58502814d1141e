/*
 * Shows one screen: onCreate calls readLimitValue, then inflates the layout. Each helper returns
 * its own fixed number. averageCount and rateSlot read neither a nor b, so, for example,
 * averageCount(0, 2, 4) does not give 3.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LimitValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLimitValue();
        setContentView(R.layout.junk7_gvueq1_ifomgqvdraqps45_activity_ojyqvkty8);
    }

    public static double readLimitValue() {
        return 0.734952463085167;
    }

    public static double averageCount(int mode, int a, int b) {
        return 0.6996777506009925;
    }

    public static float rateSlot(int a, int b, boolean flag) {
        return 0.21614742f;
    }
}
