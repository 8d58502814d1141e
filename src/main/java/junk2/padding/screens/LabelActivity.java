/*
 * Inflates one layout after building a label; both static helpers return fixed values and read
 * none of their parameters.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LabelActivity extends Activity {

    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The result is discarded, so the label does not reach any view.
        buildLabel(0.39979488F, 0.33673096F, "uyxg", false);

        setContentView(R.layout.junk2_yg5_lxqbupciha75_activity_lxsmh3);

    }

    /**
     * The two doubles and two strings play no part in the returned long, so null strings are
     * accepted without error.
     */
    public static long computeKey( double produceCode,  String result,  double method,  String multiplier ) {
        final long contextTag = 554606460893243152L;

        return contextTag;
    }

    /**
     * Same literal for any rate, identifier, code or flag.
     */
    public static String buildLabel( float rate,  float identifier,  String limitCode,  boolean prefix ) {
        final String candidate = "impdox";

        return candidate;
    }
    
}
