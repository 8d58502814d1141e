/*
 * Inflates the layout, then calls prepareOptions and drops its boolean result.
 */
package junk4.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class OptionsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ie1_ctoxjqr2_activity_hfiguitlo0);
        prepareOptions(0.18218124f, "uepnwtgm", 1162507860);
    }

    /**
     * Returns true on every call; rate, label and levelValue are not read, so a null label is
     * tolerated.
     */
    public static boolean prepareOptions(float rate, String label, int levelValue) {
        return true;
    }
}
