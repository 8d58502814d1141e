/*
 * Calls mixSeed once during creation, discards its result, then inflates a fixed layout.
 */
package junk3.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper methods only return fixed values.
 */
public class MixSeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MixSeedActivity.mixSeed("hepdysi", -5389588388885825196L, true);
        setContentView(R.layout.junk3_uuafci2_qqxmnnltafq57_activity_hgxsua1);
    }

    /**
     * Returns the same long for every text, value and flag; text is never read, so null is
     * accepted.
     */
    public static long mixSeed(java.lang.String text, long value, boolean flag) {
        return 6578595222075668895L;
    }
}
