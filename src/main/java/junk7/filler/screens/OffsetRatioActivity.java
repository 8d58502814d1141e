/*
 * Android screen whose onCreate calls offsetRatio, ignores the fixed float it returns and then
 * inflates its layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class OffsetRatioActivity extends Activity {

    public static float offsetRatio() {
        return 0.04704541f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetRatio();
        setContentView(R.layout.junk7_avaege5_ywjujjisnx98_activity_btvio0);
    }

    /**
     * Empty body, so no buffer is written or cleared.
     */
    public static void flushBuffer() {
    }

}
