/*
 * Sets its layout and then reads a default ratio that it does not keep; a second static method
 * returns a different fixed double.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class DefaultRatioActivity extends Activity {

    /**
     * Returned unchanged by getDefaultRatio.
     */
    private static final double ratioValue = 0.3070756787540295;
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ibt7_eqleklhbq96_activity_pxwcshc6);
        // Runs after setContentView, and the value is discarded.
        getDefaultRatio();

    }

    /**
     * The offset argument is ignored; the result is a separate constant from ratioValue.
     */
    public static double scaleValue(  double offset ) {

        return 0.4059859451226019;
    }
    
    public static double getDefaultRatio() {

        return ratioValue;
    }
    
}
