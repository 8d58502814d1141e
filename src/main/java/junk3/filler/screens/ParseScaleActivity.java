package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper method only returns a fixed value.
 */
public class ParseScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parsed result is discarded and the text is never read.
        ParseScaleActivity.parseScale("rqxapgufi");
        setContentView(R.layout.junk3_vigwk7_sgwua34_activity_alnbke0);
    }

    /**
     * Returns a constant float; no parsing happens, so malformed text cannot fail.
     */
    public static float parseScale(java.lang.String text) {
        return 0.5490003F;
    }
}
