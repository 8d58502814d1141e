/*
 * Calls a static helper whose body is empty, so it has no effect, then shows the acrvlra7 layout.
 */
package junk4.nk7.mydotf0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Acrvlra7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTag("lntwhntu");
        setContentView(R.layout.junk4_nk7_mydotf0_activity_acrvlra7);
    }

    /**
     * Empty body, so the tag is neither stored nor written anywhere.
     */
    public static void logTag(String tag) {}
}
