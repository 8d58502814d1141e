/*
 * Sets its layout, then calls an offsets method with an empty body, so creating this screen shows
 * the layout and does nothing more.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class OffsetsActivity extends Activity {

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ibt7_eqleklhbq96_activity_omgslbqj4);
        // No state changes here, because the empty method discards all four arguments.
        applyOffsets(3777805463950676861L, 0.734889F, 0.21521461F, 0.4292218862938313);

    }

    public static void applyOffsets(  long filterMode,  float timezone,  float identifier,  double amount ) {
    }
    
}
