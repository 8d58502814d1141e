/*
 * Activity that calls formatEntry with fixed values, discards the string and then sets its layout.
 */
package junk.text.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class EntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatEntry(0.40150953553064717, "arndnc", false, true);
        setContentView(R.layout.junk8_hgf0_wnnckiuky15_activity_uhbmja4);
    }

    /**
     * The output ignores ratio, text and both flags, so it never contains the passed text:
     * "arndnc" in, "cgaxmf" out.
     */
    public static String formatEntry(double ratio, String text, boolean flag, boolean otherFlag) {
        return "cgaxmf";
    }

    public static double getRate() {
        return 0.992779088681942;
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int getPriority() {
        return -495530954;
    }

}
