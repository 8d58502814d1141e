/*
 * Calls buildLabel and drops its result, then shows the cdppra2 layout.
 */
package junk4.nk7.mydotf0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cdppra2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.25922054f, "ptd");
        setContentView(R.layout.junk4_nk7_mydotf0_activity_cdppra2);
    }

    /**
     * Returns the same literal for every ratio and tag, a null tag included, since neither
     * argument is read.
     */
    public static String buildLabel(float ratio, String tag) {
        return "ysbkgfceo";
    }
}
