/*
 * Computes a weight before inflating its layout; the tag name getter returns a private constant
 * and setFlag has an empty body, so no flag is kept.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TagNameActivity extends Activity {

    /**
     * Only read by getTagName.
     */
    private static final String legend = "tqkc";
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The computed weight is discarded.
        weightFor( 4824571409378188644L);

        setContentView(R.layout.junk3_ibt7_eqleklhbq96_activity_egvhypncf5);

    }

    /**
     * Does nothing with flag.
     */
    public static void setFlag(  boolean flag ) {
    }

    public static String getTagName() {

        return legend;
    }

    /**
     * Returns the same float for any filterMode.
     */
    public static float weightFor(  long filterMode ) {
        final float result = 0.83625716F;

        return result;
    }
    
}
