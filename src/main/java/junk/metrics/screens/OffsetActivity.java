/*
 * Activity that only inflates one layout in onCreate and exposes getOffset, which returns the
 * fixed float 0.12398285F.
 */
package junk.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ig4_xqcmru97_activity_kbkqmkr4);
    }

    public static float getOffset() {
        return 0.12398285F;
    }

}
