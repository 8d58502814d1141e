/*
 * Inflates a single layout on creation; getDuration returns a fixed negative value whatever
 * offsets, weights or flag it receives, and keeps no state.
 */
package junk0.nhtva7.braicbojmyya67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qjvke2Activity extends Activity {

    public static long getDuration(double offset, double weight, boolean enabled) {
        return -8136585033253730932L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long duration = getDuration(0.705839444679481, 0.6572721996443792, true);
        setContentView(R.layout.junk0_nhtva7_braicbojmyya67_activity_qjvke2);
    }
}
