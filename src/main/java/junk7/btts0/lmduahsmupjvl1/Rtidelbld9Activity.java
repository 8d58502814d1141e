/*
 * Shows its layout once created, after a readCaption call whose string result is dropped. Both
 * static helpers return fixed values.
 */
package junk7.btts0.lmduahsmupjvl1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rtidelbld9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readCaption();

        setContentView(R.layout.junk7_btts0_lmduahsmupjvl1_activity_rtidelbld9);

    }
    /**
     * Yields true for any arguments, null strings included, because none of them is read.
     */
    public static boolean matchesToken(String offset, long fallback, String input) {
        return true;
    }

    public static String readCaption() {
        return "uausmjych";
    }
}
