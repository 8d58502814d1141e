/*
 * Calls getAlpha with both flags false, which returns the same float as any other flag pair, then
 * shows its layout.
 */
package junk3.qfpvt4.msmqsjqch89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qucat10Activity extends Activity {
    public static float getAlpha(boolean flag1, boolean flag2) {
        return 0.44488484F;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha(false, false);
        setContentView(R.layout.junk3_qfpvt4_msmqsjqch89_activity_qucat10);
    }
}
