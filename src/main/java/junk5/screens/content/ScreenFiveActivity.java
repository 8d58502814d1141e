/*
 * Displays one screen: onCreate calls computeScaleCode, then inflates its layout; the class holds
 * no fields.
 */
package junk5.screens.content;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScreenFiveActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScaleCode("nrhfiyesfr", 0.20996902661058914);
        setContentView(R.layout.junk5_yu9_tfcptswnmmmptl30_activity_kpgqy5);
    }

    /**
     * Empty body, so none of its four arguments is read.
     */
    public static void applyConfig(long stamp, String text, String otherText, double amount) {
    }

    /**
     * One fixed int for any input.
     */
    public static int computeScaleCode(String text, double amount) {
        return 226108077;
    }
}
