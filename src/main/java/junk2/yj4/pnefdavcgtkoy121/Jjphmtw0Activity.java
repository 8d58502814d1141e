/*
 * Inflates one fixed layout in onCreate and does nothing else. Its one static helper returns a
 * constant long whatever doubles it receives.
 */
package junk2.yj4.pnefdavcgtkoy121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jjphmtw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yj4_pnefdavcgtkoy121_activity_jjphmtw0);
    }

    public static long fetchLong(double average, double value) {
        return -6428706621982051994L;
    }
}
