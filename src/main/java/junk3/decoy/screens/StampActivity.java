/*
 * Computes a stamp before inflating its layout; the stamp is read from a private constant field,
 * while the visibility and ratio helpers return their own fixed values.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class StampActivity extends Activity {

    /**
     * Source of every value returned by computeStamp.
     */
    private static final long description = 559856965327146174L;
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The result is dropped, and the layout is set regardless.
        computeStamp(false, 0.15785413891602507, -1358231139384420255L);

        setContentView(R.layout.junk3_ibt7_eqleklhbq96_activity_bdnllicbq2);

    }

    /**
     * Always true.
     */
    public static boolean isVisible() {
        final boolean approach = true;

        return approach;
    }

    /**
     * Any adjustment, including a negative value, yields the same float.
     */
    public static float ratioForIndex(  int adjustment ) {
        final float transactionDetails = 0.67351514F;

        return transactionDetails;
    }

    /**
     * Copies the constant field into a local and returns it, so all three arguments are ignored.
     */
    public static long computeStamp(  boolean revisedCode,  double timezone,  long token ) {
        final long characterLimit = description;

        return characterLimit;
    }
    
}
