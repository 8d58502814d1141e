/*
 * Shows one screen: onCreate calls recordSample, then sets the layout. recordSample has an empty
 * body, so nothing is recorded, and readDeadline returns a fixed negative long.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SampleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(-947168167, 1823929553799403154L, 0.06817186f);
        setContentView(R.layout.junk7_gvueq1_ifomgqvdraqps45_activity_avvhhg9);
    }

    public static long readDeadline() {
        return -5464133040374276312L;
    }

    public static void recordSample(int mode, long seed, float weight) {
    }
}
