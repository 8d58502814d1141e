/*
 * Activity that sets its layout and then calls verifyChecksum. Every helper returns a literal or
 * does nothing, so the order of calls has no effect on results.
 */
package junk4.bi8.laalgpfmdvigfj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Thncal1Activity extends Activity {
    /**
     * Returns true for every argument combination, and because title and tag are not read, null is
     * accepted.
     */
    public static boolean verifyChecksum(long requestId, boolean creator, String title, String tag) {
        return true;
    }

    public static void markDone() {
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns a fixed int regardless of text, minLength and scale.
     */
    public static int scoreEntry(String text, int minLength, float scale) {
        return 2032654698;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bi8_laalgpfmdvigfj49_activity_thncal1);
        // This call runs after setContentView, unlike most of the other activities here, but the
        // order does not matter because the method has no effect.
        verifyChecksum(-114262847942508737L, false, "srsxuykg", "ccg");
    }
}
