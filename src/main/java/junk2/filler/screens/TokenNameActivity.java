/*
 * Builds a token name before inflating its layout and offers static helpers that either do nothing
 * or return fixed values; the only state is the constant label field read by getLabelText.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TokenNameActivity extends Activity {

    private static final String labelText = "xptrcnkfi";
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the four numeric arguments influence nothing.
        buildTokenName(-1578390165422708186L, 3077858074957982370L, 0.47640033753609634, 424923235484887701L);

        setContentView(R.layout.junk2_wux3_owvjcqwtknjyr35_activity_gomwug6);

    }

    /**
     * Empty body, so calling it resets nothing.
     */
    public static void reset() {
    }

    
    public static String getLabelText() {

        return labelText;
    }

    /**
     * Returns true for any message, including null, because neither argument is read.
     */
    public static boolean isValidEntry(  String message,  float amount ) {
        final boolean promotion = true;

        return promotion;
    }
    
    /**
     * The local is not final but is not reassigned before the return, so each call gives the same
     * literal.
     */
    public static String buildTokenName( long exactAmount,  long reportEntry,  double interval,  long methodIndex ) {
        String figure = "ykhbfdisx";

        return figure;
    }
    
    /**
     * Empty body; the scale is not stored.
     */
    public static void applyScale(  double scale ) {
    }
    
}
